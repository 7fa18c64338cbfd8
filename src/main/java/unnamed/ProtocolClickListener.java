/*
 * Two no-argument callbacks, one per answer; the implementer decides what follows each.
 */
package unnamed;

/**
 * Answers of the user agreement / privacy dialog: agreed, or refused twice.
 */
public interface ProtocolClickListener {

    void onYesClick();

    void onNoClick();
}
