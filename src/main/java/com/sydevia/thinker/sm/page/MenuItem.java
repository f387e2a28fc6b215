/*
 * Names the menu tabs; listeners pass one to MenuPage.switchTab along with the current tab.
 */
package com.sydevia.thinker.sm.page;

enum MenuItem {
    HOME, FAVORITE, MSG, FEEDBACK, SET, FOLLOW
}
