/*
 * Network categories produced by NetManager.detectNetType; NOT_OPEN means no usable active
 * network.
 */
package com.a.a.net;

public enum NetType
{
	NET_TYPE_UNKNOWN,
	NET_TYPE_2G,
	NET_TYPE_3G,
	NET_TYPE_4G,
	NET_TYPE_WIFI,
	NET_TYPE_OTHER,
	NET_TYPE_NOT_OPEN

}
