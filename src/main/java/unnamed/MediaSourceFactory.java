/*
 * Narrows MediaSource.Factory to an interface whose UNSUPPORTED instance rejects creation. That
 * instance throws UnsupportedOperationException from both createMediaSource and getSupportedTypes.
 * Its two setters ignore their argument and return the same instance, so chained setter calls
 * still complete.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

@Deprecated
public interface MediaSourceFactory extends MediaSource.Factory {

  /**
   * A {@link MediaSourceFactory} that throws {@link UnsupportedOperationException} from {@link
   * #createMediaSource(MediaItem)} and returns {@code this} for setters.
   */
  MediaSourceFactory UNSUPPORTED =
      new MediaSourceFactory() {

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
          throw new UnsupportedOperationException();
        }

        @Override
        public int[] getSupportedTypes() {
          // Asking for the supported types fails the same way as creating a source.
          throw new UnsupportedOperationException();
        }

        @Override
        public MediaSourceFactory setDrmSessionManagerProvider(
            DrmSessionManagerProvider drmSessionManagerProvider) {
          // The provider is discarded; nothing is stored.
          return this;
        }

        @Override
        public MediaSourceFactory setLoadErrorHandlingPolicy(
            LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
          return this;
        }
      };

  @Override
  MediaSource createMediaSource(MediaItem mediaItem);

  @Override
  int[] getSupportedTypes();

  /**
   * Implementations may return a narrower type, as UNSUPPORTED does with MediaSourceFactory.
   */
  @Override
  MediaSource.Factory setDrmSessionManagerProvider(
      DrmSessionManagerProvider drmSessionManagerProvider);

  @Override
  MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);
}
