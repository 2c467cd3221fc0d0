/*
 * OkHttp request body that uploads a file from byte offset skipBytes to its end. The constructor
 * rejects a negative offset or one past the file length. writeTo opens a fresh stream on every
 * call, skips the offset and copies the rest into the sink.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRangeRequestBody extends RequestBody {
  public final File file;
  public final long skipBytes;
  public final MediaType mediaType;

  public FileRangeRequestBody(File file, long skipBytes, MediaType contentType) {
    this.file = file;

    if (skipBytes < 0) {
      throw new IllegalArgumentException("skipSize >= 0 required but it was " + skipBytes);
    }

    if (skipBytes > file.length()) {
      throw new IllegalArgumentException("skipSize cannot be larger than the file length. The file length is "
          + file.length() + ", but it was " + skipBytes);
    }
    this.skipBytes = skipBytes;
    mediaType = contentType;
  }

  @Override
  public long contentLength() throws IOException {
    // The length is read at call time: a 1000-byte file with skipBytes 200 reports 800, and an
    // offset equal to the length gives 0.
    return file.length() - skipBytes;
  }

  @Override
  public MediaType contentType() {
    return mediaType;
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    Source source = null;
    InputStream inputStream = null;
    try {
      inputStream = new FileInputStream(file);
      if (skipBytes > 0) {
        long skipped = inputStream.skip(skipBytes);
        // skip may return fewer bytes than asked, so a short skip fails here instead of sending
        // bytes from the wrong position.
        if (skipped != skipBytes) {
          throw new IllegalArgumentException(
              "Expected to skip " + skipBytes + " bytes, actually skipped " + skipped + " bytes");
        }
      }

      source = Okio.source(inputStream);
      sink.writeAll(source);
    } finally {
      IoUtils.closeQuietly(source, inputStream);
    }
  }
}
