package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Objects;
import androidx.media3.common.Format;

/**
 * AudioFormat: sampleRate, channelCount, encoding用于表述一种声音格式。
 * <p>
 * Audio format specification.
 * <p>
 * cn: 描述一种特定的声音格式实体。
 * en: Describes an audio format.
 */
public final class AudioFormatSpec {
    public final int sampleRate;//声音采样率，每秒的采样数。

    public final int channelCount;//声道数。
    public final int encoding;//编码，如 AudioFormat.ENCODING_PCM_16BIT 等。
    /**
     * Set only for linear PCM encodings. For any other encoding it is Format.NO_VALUE.
     */
    public final int pcmFrameSize;

    //cn: 预置实例对象，表示该声音格式未设置。en: Preset instance which represents an unset audio format.
    public static final AudioFormatSpec NOT_SET = new AudioFormatSpec(Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE);

    public AudioFormatSpec(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.pcmFrameSize = Util.isEncodingLinearPcm(encoding) ? Util.getPcmFrameSize(encoding, channelCount) : Format.NO_VALUE;
    }

    /**
     * cn: 用 {@link Format} 实例的采样率、声道数和 PCM 编码进行初始化。
     * en: Initializes the object from the sample rate, channel count and PCM encoding of a {@link Format}.
     *
     * @param format format.
     */
    public AudioFormatSpec(Format format) {
        // Only pcmEncoding is read from the Format. For a non-PCM format, encoding ends up as
        // whatever pcmEncoding holds.
        this(format.sampleRate, format.channelCount, format.pcmEncoding);
    }


    @Override
    public String toString() {
        return "AudioFormat[" +
                "sampleRate=" + sampleRate +
                ", channelCount=" + channelCount +
                ", encoding=" + encoding +
                ']';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AudioFormatSpec)) {
            return false;
        }
        AudioFormatSpec other = (AudioFormatSpec) obj;
        // pcmFrameSize is left out because it is derived from encoding and channelCount. This
        // keeps equals consistent with hashCode. Any spec built from three NO_VALUE values equals
        // NOT_SET.
        return sampleRate == other.sampleRate && channelCount == other.channelCount && encoding == other.encoding;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sampleRate, channelCount, encoding);
    }
}
