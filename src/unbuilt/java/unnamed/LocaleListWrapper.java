/*
 * Forwards each LocaleListInterface call to a wrapped platform LocaleList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    /**
     * The argument is cast at construction time, so a value that is not a LocaleList fails here
     * rather than on first use.
     */
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public Object getLocaleList() {
        return localeList;
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public int indexOf(Locale locale) {
        return localeList.indexOf(locale);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their wrapped lists are equal. The other object is cast to
        // LocaleListInterface so that its getLocaleList can be compared, and hashCode matches this
        // by using the same list.
        return localeList.equals(((LocaleListInterface) other).getLocaleList());
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public Locale getFirstMatch(String[] languageTags) {
        return localeList.getFirstMatch(languageTags);
    }
}
