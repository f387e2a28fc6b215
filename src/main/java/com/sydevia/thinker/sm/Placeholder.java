/*
 * Declares an empty final class with no fields or methods.
 */
package com.sydevia.thinker.sm;

public final class Placeholder {
}
