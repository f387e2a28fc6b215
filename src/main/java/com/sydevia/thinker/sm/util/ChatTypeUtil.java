/*
 * Maps message types to integer codes: C2C gives 1, G2C gives 2, C2G gives 3, and any other value
 * gives 0.
 */
package com.sydevia.thinker.sm.util;

import com.a.a.proto.MessageType;

public class ChatTypeUtil {
	public static int chatTypeToInt(MessageType chatType) {
		int t = 0;
		switch (chatType) {
		case C2C:
			t = 1;
			break;
		case G2C:
			t = 2;
			break;
		case C2G:
			t = 3;
			break;
		}
		return t;
	}
}
