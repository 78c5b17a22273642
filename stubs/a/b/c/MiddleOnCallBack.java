/*
 * Stand-in for the ad middleware's listener interface, with the two callbacks that GameActivity
 * implements.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean isAdShow);

    void FiveOnSet(String key, boolean isDebug);
}
