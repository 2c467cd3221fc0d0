/*
 * Mutable holder pairing a JSON object with a Cast MediaError.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

public final class MediaStatusData
{
    public JSONObject json;
    public MediaError  error;
}
