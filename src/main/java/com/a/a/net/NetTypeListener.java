/*
 * Told the newly detected NetType on each connectivity broadcast.
 */
package com.a.a.net;

public interface NetTypeListener
{
	void onNetTypeChanged(NetType type);
}
