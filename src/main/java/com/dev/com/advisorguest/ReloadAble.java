package com.dev.com.advisorguest;

/**
 * A screen that can fetch its content again.
 */
public interface ReloadAble {
    void reload();
}
