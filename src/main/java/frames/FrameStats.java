/*
 * Holds a summary of frame rendering: frame counts, the janky share and average durations per
 * stage in milliseconds. toString renders it as a readable multi-line report. equals and hashCode
 * use all eight fields.
 */
package frames;

import java.util.Arrays;

import app.util.CommonUtils;

public final class FrameStats {
    /**
     * The five averages can be changed after construction; the counts and jankPercent cannot.
     */
    public float averageAnimationDuration;
    public float averageDrawDuration;
    public float averageGpuDuration;
    public float averageLayoutDuration;
    public float averageRenderDuration;
    /**
     * Stored as a percentage (for example 12.5 for one frame in eight), as toString appends "%"
     * directly.
     */
    public final float jankPercent;
    public final int jankyFrames;
    public final int totalFrames;

    /**
     * Values are stored exactly as given; nothing is derived or checked here, so callers must
     * compute jankPercent and the averages themselves.
     */
    public FrameStats(int totalFrames, int jankyFrames, float jankPercent, float averageRenderDuration, float averageLayoutDuration, float averageDrawDuration, float averageGpuDuration, float averageAnimationDuration) {
        this.totalFrames = totalFrames;
        this.jankyFrames = jankyFrames;
        this.jankPercent = jankPercent;
        this.averageRenderDuration = averageRenderDuration;
        this.averageLayoutDuration = averageLayoutDuration;
        this.averageDrawDuration = averageDrawDuration;
        this.averageGpuDuration = averageGpuDuration;
        this.averageAnimationDuration = averageAnimationDuration;
    }

    /**
     * Every float is printed with two decimals in the default locale, so the decimal separator can
     * be a comma; for example 12.5 prints as "12.50" and each duration line ends with " ms".
     */
    public String toString() {
        StringBuilder builder = app.util.CommonUtils.newBuilderString("frames rendered: ");
        builder.append(this.totalFrames);
        builder.append('\n');
        builder.append("janky frames: ");
        builder.append(this.jankyFrames);
        builder.append(" (");
        builder.append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.jankPercent)}, 1)));
        builder.append("% of all frames)\n");
        builder.append("average render duration: ");
        builder.append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.averageRenderDuration)}, 1)));
        builder.append(" ms\n");
        builder.append("average layout measure duration: ");
        builder.append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.averageLayoutDuration)}, 1)));
        builder.append(" ms\n");
        builder.append("average draw duration: ");
        builder.append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.averageDrawDuration)}, 1)));
        builder.append(" ms\n");
        builder.append("average GPU commands duration: ");
        builder.append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.averageGpuDuration)}, 1)));
        builder.append(" ms\n");
        builder.append("average animation duration: ");
        builder.append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.averageAnimationDuration)}, 1)));
        builder.append(" ms\n");
        return builder.toString();
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FrameStats) {
            FrameStats frameStats = (FrameStats) obj;
            return this.totalFrames == frameStats.totalFrames && this.jankyFrames == frameStats.jankyFrames && Float.compare(this.jankPercent, frameStats.jankPercent) == 0 && Float.compare(this.averageRenderDuration, frameStats.averageRenderDuration) == 0 && Float.compare(this.averageLayoutDuration, frameStats.averageLayoutDuration) == 0 && Float.compare(this.averageDrawDuration, frameStats.averageDrawDuration) == 0 && Float.compare(this.averageGpuDuration, frameStats.averageGpuDuration) == 0 && Float.compare(this.averageAnimationDuration, frameStats.averageAnimationDuration) == 0;
        }
        return false;
    }

    /**
     * The seed is (totalFrames * 31 + jankyFrames) * 31; each float is then folded in through
     * CommonUtils.floatHashMix with multiplier 31, and the raw bits of averageAnimationDuration
     * are added last.
     */
    public int hashCode() {
        return Float.floatToIntBits(this.averageAnimationDuration) + CommonUtils.floatHashMix(this.averageGpuDuration, CommonUtils.floatHashMix(this.averageDrawDuration, CommonUtils.floatHashMix(this.averageLayoutDuration, CommonUtils.floatHashMix(this.averageRenderDuration, CommonUtils.floatHashMix(this.jankPercent, ((this.totalFrames * 31) + this.jankyFrames) * 31, 31), 31), 31), 31), 31);
    }
}
