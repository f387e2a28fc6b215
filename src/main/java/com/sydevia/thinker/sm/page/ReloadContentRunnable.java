/*
 * Posted with a one-second delay after a failed subject request; it closes the subject page.
 */
package com.sydevia.thinker.sm.page;

class ReloadContentRunnable implements Runnable {
    final SpecialSubjectPage owner;

    ReloadContentRunnable(SpecialSubjectPage o) {
        this.owner = o;
    }

    @Override
    public void run() {
        owner.finishPage();
    }
}
