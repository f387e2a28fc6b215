package com.sydevia.thinker.sm.page;

class UnusedPlaceholder {
}
