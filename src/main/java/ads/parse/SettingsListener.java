/*
 * Callback contract taking an Android Context and two boolean flags.
 */
package ads.parse;

import android.content.Context;

public interface SettingsListener
{
    void apply(final Context context, final boolean firstFlag, final boolean secondFlag);
}
