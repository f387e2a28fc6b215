/*
 * Declares an empty public interface with no methods.
 */
package com.sydevia.thinker.sm.view;

public interface MarkerInterface
{
}
