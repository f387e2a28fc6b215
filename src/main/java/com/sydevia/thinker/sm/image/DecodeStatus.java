package com.sydevia.thinker.sm.image;

/**
 * Outcome of an image lookup or decode.
 */
public enum DecodeStatus {
	OK, EMPTY, PAR_ERR, OOM
}
