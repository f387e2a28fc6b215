/*
 * Page roles that the navigation code branches on for views and menus.
 */
package com.sydevia.thinker.sm.page;

public enum PageType {
      Main,
      Menu,
      MenuPage,
      MainSubPage,
      MenuSubPage,
      Splash
}
