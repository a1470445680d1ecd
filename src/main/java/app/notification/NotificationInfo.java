/*
 * Holds one notification's identity, text, timing and grouping as an immutable value with
 * field-by-field equality. equals and hashCode read the same nine fields, so two instances that
 * compare equal also hash equal. This lets state flows and hash collections treat separately
 * mapped copies of the same notification as one value.
 */
package app.notification;

import app.uiautomation.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInfo {
    public final String key;
    public final String applicationId;
    public final String title;
    public final String text;
    public final long postTime;
    public final int flags;
    public final String groupKey;
    public final boolean isGroupSummary;
    public final boolean isOngoing;

    public NotificationInfo(String key, String applicationId, String title, String text, long postTime, int flags,
            String groupKey, boolean isGroupSummary, boolean isOngoing) {
        this.key = key;
        this.applicationId = applicationId;
        this.title = title;
        this.text = text;
        this.postTime = postTime;
        this.flags = flags;
        this.groupKey = groupKey;
        this.isGroupSummary = isGroupSummary;
        this.isOngoing = isOngoing;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true before any field is read, so an instance equals itself
        // even when its strings are null.
        if (this != o) {
            if (o instanceof NotificationInfo) {
                NotificationInfo other = (NotificationInfo) o;
                // groupKey goes through Intrinsics.areEqual. The other strings are dereferenced directly, so
                // a null key, applicationId, title or text throws NullPointerException.
                if (key.equals(other.key) && applicationId.equals(other.applicationId) && title.equals(other.title)
                        && text.equals(other.text) && postTime == other.postTime && flags == other.flags
                        && Intrinsics.areEqual(groupKey, other.groupKey) && isGroupSummary == other.isGroupSummary
                        && isOngoing == other.isOngoing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, applicationId, title and text in that order with multiplier 31. These four
        // are read directly here, so like equals this needs them non-null.
        int result = TextUtils.combineHash(TextUtils.combineHash(TextUtils.combineHash(key.hashCode() * 31, 31, applicationId), 31, title), 31, text);
        // postTime is folded as its high 32 bits XOR its low 32 bits, as Long.hashCode does; for
        // example 0x100000002 gives 1 ^ 2 = 3.
        int partial = ((result + (int) (postTime ^ postTime >>> 32)) * 31 + flags) * 31;
        // the trailing intentAction and intentCategories are always null and add nothing but the factor
        return (((partial + (groupKey == null ? 0 : groupKey.hashCode())) * 31 + (isGroupSummary ? 1231 : 1237)) * 31
                + (isOngoing ? 1231 : 1237)) * 961;
    }

    @Override
    public final String toString() {
        // The printed type name and the two trailing null fields are fixed text, not fields of
        // this class.
        return "NotificationData(key=" + key + ", applicationId=" + applicationId + ", title=" + title + ", text="
                + text + ", postTime=" + postTime + ", flags=" + flags + ", groupKey=" + groupKey
                + ", isGroupSummary=" + isGroupSummary + ", isOngoing=" + isOngoing
                + ", intentAction=null, intentCategories=null)";
    }
}
