/*
 * Holds a mutable width and height and converts them to and from a JSON object keyed "width" and
 * "height". VideoSizeStore, reached through DEFAULT_COMPANION, rebuilds an instance from such an
 * object, and FIELDS names the same two keys. Two sizes are equal when both dimensions match.
 */
package app.screen.mask;

import java.util.List;

import app.api.core.JsonDeserializer;
import app.api.core.JsonName;
import app.api.core.JsonSerializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;


public final class VideoSize implements JsonSerializable {
  public static final VideoSizeStore DEFAULT_COMPANION = new VideoSizeStore(null);
  public static final List<JsonName> FIELDS = kotlin.collections.CollectionsKt.listOf(
      new JsonName[]{new JsonName("width", false), new JsonName("height", false)});
  public int height;
  public int width;

  public static final class VideoSizeStore implements JsonDeserializer {
    public VideoSizeStore(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Override
    public Object fromJson(JSONObject json) throws JSONException {
      Intrinsics.checkParameterIsNotNull(json, "json");
      // getInt throws JSONException if either key is missing or is not a number, so a partial
      // object yields no instance.
      return new VideoSize(json.getInt("width"), json.getInt("height"));
    }
  }

  public VideoSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public JSONObject toJson() {
    try {
      JSONObject videoSize = new JSONObject();
      videoSize.put("width", this.width);
      videoSize.put("height", this.height);
      return videoSize;
    } catch (Throwable thrown) {
      // Any failure from put is rethrown unchanged rather than wrapped, even though toJson
      // declares no checked exception.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj != null && (obj instanceof VideoSize)) {
      return ((VideoSize) obj).width == this.width && ((VideoSize) obj).height == this.height;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For 405 by 720 this gives 405*31+720 = 13275, and equal sizes always get equal hashes, as
    // equals requires.
    return (this.width * 31) + this.height;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
