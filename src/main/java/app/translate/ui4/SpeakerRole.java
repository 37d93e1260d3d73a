/*
 * An enum with two constants, SourceUser and TargetUser, in that ordinal order.
 */
package app.translate.ui4;

public enum SpeakerRole {
    SourceUser,
    TargetUser;

    SpeakerRole() {}
}
