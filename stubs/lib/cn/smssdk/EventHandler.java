// Stand-in for the SMS verification SDK cn.smssdk (not served by any registry): callback base
// class.
package cn.smssdk;

public class EventHandler {
    /** Called on the main thread with SMSSDK.EVENT_* / RESULT_*; data is a Throwable on error. */
    public void afterEvent(int event, int result, Object data) {
    }
}
