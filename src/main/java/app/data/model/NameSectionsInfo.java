/*
 * Pairs a set of alphabet characters with a list of name groups, each inner list holding NameInfo
 * entries. Both collections are stored as passed, without copying, so the holder shares them with
 * its caller. Equality and hashing defer to the collections' own equals and hashCode.
 */
package app.data.model;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class NameSectionsInfo {
    private final Set<String> alphabetChars;
    private final List<List<NameInfo>> splittedNameInfos;

    public NameSectionsInfo(Set<String> alphabetChars, List<List<NameInfo>> splittedNameInfos) {
        this.alphabetChars = alphabetChars;
        this.splittedNameInfos = splittedNameInfos;
    }

    public final Set<String> getAlphabetChars() {
        return this.alphabetChars;
    }

    public final List<List<NameInfo>> getSplittedNameInfos() {
        return this.splittedNameInfos;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NameSectionsInfo) {
            NameSectionsInfo that = (NameSectionsInfo) other;

            // Set equality ignores the order of characters, but list equality is order-sensitive,
            // so the same groups in another order give a different value.
            return Intrinsics.areEqual(this.alphabetChars, that.alphabetChars) &&
                    Intrinsics.areEqual(this.splittedNameInfos, that.splittedNameInfos);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.alphabetChars != null ? this.alphabetChars.hashCode() : 0;
        result = 31 * result + (this.splittedNameInfos != null ? this.splittedNameInfos.hashCode() : 0);

        return result;
    }

    public String toString() {
        return "NameSectionsInfo(alphabetChars="
                + this.alphabetChars
                + ", splittedNameInfos="
                + this.splittedNameInfos
                + ')';
    }
}
