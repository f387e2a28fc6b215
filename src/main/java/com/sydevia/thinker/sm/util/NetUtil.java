/*
 * Finds a local non-loopback address and packs a dotted IPv4 string into an int.
 */
package com.sydevia.thinker.sm.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import java.net.Inet4Address;

public class NetUtil {
	public static int getLocalIpv4() {
		return ipToInt(getHostAddress(true));
	}

	public static int ipToInt(String ipAddr) {
		int ip = 0;

		String[] segments = ipAddr.split(Pattern.quote("."));
		for (String i : segments) {
			if (i.trim()
					.length() == 0) {
				return 0;
			}
			ip = (ip << 8) | Integer.parseInt(i);
		}

		return ip;
	}

	public static String getHostAddress(boolean ipv4) {
		// Returns the first matching non-loopback address in interface order. If none matches or
		// the enumeration throws, it returns this empty string.
		String addr = "";
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
				for (InetAddress inetAddress : addrs) {
					if (!inetAddress.isLoopbackAddress()) {
						String sAddr = inetAddress.getHostAddress()
								.toUpperCase();
						boolean isIPv4 = inetAddress instanceof Inet4Address;
						if (ipv4) {
							if (isIPv4) {
								return sAddr;
							}
						} else if (!isIPv4) {
							// An IPv6 string can carry a "%" zone suffix, and this cuts it off.
							int delim = sAddr.indexOf('%');
							return delim < 0 ? sAddr : sAddr.substring(0, delim);
						}

					}
				}

			}
		} catch (Exception e) {
		}
		return addr;
	}
}
