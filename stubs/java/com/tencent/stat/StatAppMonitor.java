// Stand-in for the Tencent MTA statistics SDK (com.tencent.stat), which no registry serves: it records nothing.
package com.tencent.stat;

public class StatAppMonitor {
	public StatAppMonitor(String name) {
	}

	public void setMillisecondsConsume(long ms) {
	}

	public void setReturnCode(int code) {
	}

	public void setReqSize(long size) {
	}

	public void setRespSize(long size) {
	}

	public void setResultType(int type) {
	}

	public void setSampling(int sampling) {
	}
}
