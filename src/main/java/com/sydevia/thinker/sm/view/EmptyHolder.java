/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sydevia.thinker.sm.view;

class EmptyHolder
{
}
