/*
 * An empty AppOpenAdListener; MainApplication.onStart creates a new one on each foreground start.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard;

public final class NoOpAdListener implements MainApplication.AppOpenAdListener {
}
