/*
 * Gathers stateless static helpers that callers chain together: StringBuilder and concatenation
 * steps, Jetpack Compose layout, inspector and vector-path steps, Bouncy Castle provider
 * registrations with curve and digest arithmetic, and Parcel, logging, JSON and view-binding glue.
 * The class has no fields, so the only shared state is what callers pass in. Many methods append
 * to the caller's StringBuilder and return its entire text, so repeated calls on one builder
 * accumulate. Several Compose helpers open replaceable groups and leave them for the caller to end
 * in matching order. The Intrinsics checks fail fast, naming the expression or parameter label
 * that the caller supplies.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.ordering.app.data.remote.token.TokenRequest;
import app.data.model.DaySchedule;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.DateUtils;
import app.storage.Validations;
import app.storage.AppPreferences;
import app.storage.AppUtility;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.RIPEMD320Digest;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;

/**
 * Most helpers return the next thing to keep working on, such as a fresh builder, the inspector's
 * property sequence or a path's node list, so callers can chain one step into the next.
 */
public class CommonUtils {
    /**
     * Compares against the affine x of the spec's generator point; BigInteger.equals compares
     * numeric value, so two separately built BigIntegers of equal value match.
     */
    public static boolean isGeneratorX(ECParameterSpec spec, BigInteger bigInteger) {
        return bigInteger.equals(spec.getGenerator().getAffineX());
    }

    /**
     * The caller's builder is changed: value and suffix stay appended after return, and the
     * returned string is the builder's whole content, not just the new characters. A builder
     * holding "a", with value 12 and suffix ',', returns "a12,".
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static boolean isGeneratorY(ECParameterSpec spec, BigInteger bigInteger) {
        return bigInteger.equals(spec.getGenerator().getAffineY());
    }

    /**
     * Sums the three words with int wraparound, then rotates left; Integer.rotateLeft uses only
     * the low five bits of argument, so 33 acts like 1. A sum of 0x80000001 rotated by 1 gives
     * 0x00000003.
     */
    public static int applyBlockCipherL(int first, int second, int third, MD4Digest target, int argument) {
        return Integer.rotateLeft(second + first + third, argument); // the digest's private rotateLeft
    }

    /**
     * BigInteger.mod returns a value from zero to modulus minus one even for negative input, so
     * modulus 7 with value -3 gives 4. A modulus of zero or below makes mod throw
     * ArithmeticException.
     */
    public static int modToInt(long modulus, BigInteger value) {
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * String.valueOf turns a null text into "null", so lengthPlus(null, 2) returns 6 instead of
     * throwing.
     */
    public static int lengthPlus(String text, int extra) {
        return extra + String.valueOf(text).length();
    }

    public static String appendStringChar(StringBuilder builder, String text, char suffix) {
        builder.append((Object) text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Overflow wraps silently: "a" has hash 97, so offset 1 and factor 31 give 98 * 31 = 3038.
     * listHashMix and floatHashMix follow the same pattern for other value kinds.
     */
    public static int hashMix(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The field size is in bits, for example 256 for a curve over a 256-bit prime field.
     */
    public static int curveFieldSize(ECParameterSpec spec) {
        return spec.getCurve().getField().getFieldSize();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static int listHashMix(List list, int offset, int factor) {
        return (list.hashCode() + offset) * factor;
    }

    /**
     * Appends before reading the result. Intrinsics then checks the result against the given
     * expression label.
     */
    public static String buildChecked(StringBuilder builder, String text, String expression) {
        builder.append(text);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * The multiplication and both additions wrap on long overflow without any error.
     */
    public static long linearLong(long value, long factor, long first, long second) {
        return (value * factor) + first + second;
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Each setter is paired with its own composer argument, in the order measure policy, density,
     * layout direction, and callers may pass one composer for all of them. enableReusing runs
     * before the skippable updater is built, and that updater is what invokeComposable and
     * invokeComposableGroups take.
     */
    public static SkippableUpdater updateNodeLayout(ComposeUiNode.Companion companion, Composer policyComposer, MeasurePolicy measurePolicy, Composer densityComposer, Density density, Composer directionComposer, LayoutDirection layoutDirection, Composer reuseComposer, Composer updaterComposer) {
        ComposeValueClasses.updaterSet(policyComposer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeValueClasses.updaterSet(densityComposer, density, companion.getSetDensity());
        ComposeValueClasses.updaterSet(directionComposer, layoutDirection, companion.getSetLayoutDirection());
        reuseComposer.enableReusing();
        return (SkippableUpdater) ComposeValueClasses.skippableUpdater(updaterComposer);
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * floatToIntBits maps every NaN to one bit pattern, so all NaNs mix alike, while 0.0f and
     * -0.0f give different results.
     */
    public static int floatHashMix(float value, int offset, int factor) {
        return (Float.floatToIntBits(value) + offset) * factor;
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * moveTo starts a new subpath, so later relative commands on the returned builder are measured
     * from (x, y).
     */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        return pathBuilder;
    }

    /**
     * Only locale is null-checked against localeExpression; the conversion itself uses
     * targetLocale. The locale matters: under Turkish rules "I" lowercases to a dotless i rather
     * than "i".
     */
    public static String toLowerLocale(Locale locale, String localeExpression, String text, Locale targetLocale, String resultExpression) {
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String result = text.toLowerCase(targetLocale);
        Intrinsics.checkNotNullExpressionValue(result, resultExpression);
        return result;
    }

    public static PathBuilder startLinePath(float x, float y, float lineX, float lineY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineTo(lineX, lineY);
        return pathBuilder;
    }

    /**
     * Appends the sequence's element count, e.g. 3 for a three-element SEQUENCE, and returns the
     * builder's whole text.
     */
    public static String appendSize(ASN1Sequence collection, StringBuilder builder) {
        builder.append(collection.size());
        return builder.toString();
    }

    /**
     * lineToRelative moves by an offset from the current point, so start (1, 1) with offset (2, 3)
     * ends the segment at (3, 4); startLinePath treats its line coordinates as absolute instead.
     */
    public static PathBuilder startRelativeLinePath(float x, float y, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    /**
     * MD5-style step: the three words are summed, rotated left, then offset is added, all with int
     * wraparound. A sum of 1, argument 4 and offset 2 give 16 + 2 = 18.
     */
    public static int applyTransformM(int first, int second, int third, MD5Digest target, int argument, int offset) {
        return offset + Integer.rotateLeft(second + first + third, argument);
    }

    /**
     * Box content aligns to the companion's top-start. The replaceable group opens after the
     * policy is remembered, so the caller must close it with endReplaceableGroup before its own
     * group ends to keep the composer's group stack balanced.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(groupKey);
        return measurePolicy;
    }

    /**
     * Uses the runtime class of entry, so a subclass instance appends the subclass's name rather
     * than CipherParameters.
     */
    public static String appendProviderClassName(CipherParameters entry, StringBuilder builder) {
        builder.append(entry.getClass().getName());
        return builder.toString();
    }

    /**
     * Writes into valueElementSequence but returns inspectorInfo's own properties, so the caller
     * keeps chaining on the inspector's sequence; the float is boxed as a Dp before it is stored.
     */
    public static ValueElementSequence setDpProperty(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, ComposeValueClasses.boxDp(value));
        return inspectorInfo.getProperties();
    }

    /**
     * Registers key to value on the provider, then returns prefix + suffix for the caller's next
     * registration; the concatenation does not depend on the registration.
     */
    public static String registerAlgorithmConcat(ConfigurableProvider configurableProvider, String key, String value, String prefix, String suffix) {
        configurableProvider.addAlgorithm(key, value);
        return prefix + suffix;
    }

    /**
     * checkNotNullParameter throws, naming paramName, before the display name is set. The returned
     * properties are the sequence that setDpProperty and setBoolProperty write into next.
     */
    public static ValueElementSequence setInspectorName(InspectorInfo inspectorInfo, String paramName, String name) {
        Intrinsics.checkNotNullParameter(inspectorInfo, paramName);
        inspectorInfo.setName(name);
        return inspectorInfo.getProperties();
    }

    public static String appendDescriptorName(TemporalAccessor descriptor, StringBuilder builder) {
        builder.append(descriptor.getClass().getName());
        return builder.toString();
    }

    public static ValueElementSequence setBoolProperty(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    public static String formatArgs(Object[] args, int count, String format, String expression) {
        String str = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(str, expression);
        return str;
    }

    /**
     * The inflater comes from viewGroup's context, while the view is inflated into root, which may
     * be a different group or null; attachToRoot decides whether it is added to root.
     */
    public static ViewDataBinding inflateBinding(ViewGroup viewGroup, String paramName, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        Intrinsics.checkNotNullParameter(viewGroup, paramName);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    public static StringBuilder newBuilderChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Opens a replaceable group before reading LocalDensity, so the caller must close it; the
     * current Density comes back as an Object and needs a cast.
     */
    public static Object consumeDensity(Composer composer, int i) {
        composer.startReplaceableGroup(i);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    /**
     * capacity only presizes the builder; longer input still makes it grow.
     */
    public static StringBuilder newBuilderFour(int capacity, String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb;
    }

    /**
     * The key and count named a check of an unidentified Play-services internal that ran before
     * the lookup; list.get throws if i is out of range.
     */
    public static Object getListItemChecked(Enum<?> key, int count, List list, int i) {
        return list.get(i);
    }

    public static StringBuilder newBuilderString(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Reads the field from a fresh Calendar for the current moment in the default zone, so results
     * change between calls. Calendar.MONTH is zero-based, so January with amount 1 gives -1.
     */
    public static int calendarFieldDiff(int field, int amount) {
        return Calendar.getInstance().get(field) - amount;
    }

    public static StringBuilder newBuilderStringIntString(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * The text passes through dateUtils.decodeString first and is then parsed by Gson as cls. If
     * the decoded text is empty, Gson returns null and the expression check throws; malformed JSON
     * makes Gson throw JsonSyntaxException.
     */
    public static Object decodeJson(DateUtils dateUtils, String str, Gson gson, Class cls, String expression) {
        Object result = gson.fromJson(dateUtils.decodeString(str), cls);
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static StringBuilder newBuilderFive(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * The appends happen first, so the text stays on the caller's builder even when list.get then
     * throws for an out-of-range i.
     */
    public static Object appendAndGet(StringBuilder builder, String first, String second, List list, int i) {
        builder.append(first);
        builder.append(second);
        return list.get(i);
    }

    public static StringBuilder newBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static String buildWithCapacity(int capacity, String text, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    /**
     * RIPEMD-160-style step: offset plus the three-word sum rotated left by argument, with int
     * wraparound.
     */
    public static int applyStreamCipherX(int first, int second, int third, RIPEMD160Digest target, int argument, int offset) {
        return offset + Integer.rotateLeft(second + first + third, argument);
    }

    public static String buildWithCapacityFive(int capacity, String text, int value, String middle, int otherValue) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(value);
        sb.append(middle);
        sb.append(otherValue);
        return sb.toString();
    }

    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Each part goes through string concatenation, so a missing adapter or layout manager shows as
     * "null" instead of throwing; the leading space lets the text follow a message already in
     * builder.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * The registered value is prefix + suffix; the returned builder is new and starts with next.
     */
    public static StringBuilder registerConcatAlgorithm(String prefix, String suffix, ConfigurableProvider configurableProvider, String key, String next) {
        configurableProvider.addAlgorithm(key, prefix + suffix);
        return new StringBuilder().append(next);
    }

    /**
     * Shifts, scales, then offsets: value 5, start 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 =
     * 10.
     */
    public static float lerpScaled(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * A default Gson leaves null fields out of the JSON. The checked JSON then goes through
     * dateUtils.encodeString, the reverse of decodeJson's order of decoding before parsing.
     */
    public static String encodeJson(TokenRequest tokenRequest, String str, DateUtils dateUtils) {
        String json = new GsonBuilder().create().toJson(tokenRequest);
        Intrinsics.checkNotNullExpressionValue(json, str);
        return dateUtils.encodeString(json);
    }

    public static StringBuilder newBuilderWithDescriptor(String str, TemporalAccessor descriptor, String str2) {
        return new StringBuilder().append(str).append(descriptor).append(str2);
    }

    /**
     * Value 2, factor 3, base 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
     */
    public static float mulSubScale(float value, float factor, float base, float scale) {
        return (base - (value * factor)) * scale;
    }

    /**
     * The formatted last delivery time is appended to the caller's builder, and the builder's
     * whole text is checked and returned; formatLastOrder differs only in the DaySchedule getter.
     */
    public static String formatLastDelivery(DaySchedule daySchedule, DateUtils dateUtils, StringBuilder builder, String expression) {
        builder.append(dateUtils.getFormateTime(daySchedule.getLastDel()));
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * The key is fixed and the value is the builder's full text after both appends; the returned
     * builder is empty and separate from the one passed in.
     */
    public static StringBuilder registerFromBuilder(StringBuilder builder, String first, String second, ConfigurableProvider configurableProvider, String key) {
        builder.append(first);
        builder.append(second);
        configurableProvider.addAlgorithm(key, builder.toString());
        return new StringBuilder();
    }

    /**
     * Two-word form of the RIPEMD-160 step: offset plus first + second rotated left by argument.
     */
    public static int applyStreamCipherC(int first, int second, RIPEMD160Digest target, int argument, int offset) {
        return offset + Integer.rotateLeft(first + second, argument);
    }

    public static String formatLastOrder(DaySchedule daySchedule, DateUtils dateUtils, StringBuilder builder, String expression) {
        builder.append(dateUtils.getFormateTime(daySchedule.getLastOrd()));
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * The builder's text, after appending text, becomes the algorithm key and value is what it
     * maps to; registerReversedAlgorithm swaps those roles.
     */
    public static StringBuilder registerBuilderAlgorithm(StringBuilder builder, String text, ConfigurableProvider configurableProvider, String value, String next) {
        builder.append(text);
        configurableProvider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(next);
    }

    /**
     * Builds the entry through the (int, String) constructor found by reflection; a missing
     * constructor or failing construction surfaces as a ReflectiveOperationException subtype.
     * HashMap.put replaces any entry already under key.
     */
    public static void putNewEntry(int id, String name, HashMap hashMap, String key) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<DefaultXMSSMTOid> constructor = DefaultXMSSMTOid.class.getDeclaredConstructor(int.class, String.class);
        constructor.setAccessible(true); // the constructor is private to the library
        hashMap.put(key, constructor.newInstance(id, name));
    }

    /**
     * getMessage may return null, and StringBuilder then appends the four characters "null".
     */
    public static String appendIoMessage(IOException exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static StringBuilder registerReversedAlgorithm(StringBuilder builder, String text, ConfigurableProvider configurableProvider, String key, String next) {
        builder.append(text);
        configurableProvider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(next);
    }

    /**
     * content gets the updater, the composer and the changed flags, in that order; the group
     * opened afterwards is left for the caller to close.
     */
    public static void invokeComposable(int changed, Function3 content, SkippableUpdater skippableUpdater, Composer composer, int i) {
        content.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(i);
    }

    /**
     * getCanonicalName returns null for local and anonymous classes, which then appends as "null".
     */
    public static String appendCanonicalName(Class cls, StringBuilder builder, String suffix) {
        builder.append(cls.getCanonicalName());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder registerWithParams(StringBuilder builder, String text, ConfigurableProvider configurableProvider, String type, ASN1ObjectIdentifier oid) {
        builder.append(text);
        configurableProvider.addAlgorithm(type, oid, builder.toString());
        return new StringBuilder();
    }

    /**
     * Opens two nested groups, i outside i2, so the caller must end them in reverse order.
     */
    public static void invokeComposableGroups(int changed, Function3 content, SkippableUpdater skippableUpdater, Composer composer, int i, int i2) {
        content.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(i);
        composer.startReplaceableGroup(i2);
    }

    public static int sumFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * The OID appends in its dotted form, so the key becomes the builder's earlier text followed
     * by, e.g., "1.2.3".
     */
    public static StringBuilder registerBuilderParam(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider, String value, String next) {
        builder.append(oid);
        configurableProvider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(next);
    }

    /**
     * num is unboxed for writeInt, so a null num throws after first has already been written; the
     * two ints must be read back in the same order.
     */
    public static void writeIntPair(Parcel parcel, int first, Integer num) {
        parcel.writeInt(first);
        parcel.writeInt(num);
    }

    /**
     * The simple name appears twice with middle between, so class Foo, middle "=" and suffix "()"
     * append "Foo=Foo()".
     */
    public static String appendSimpleNames(Class cls, StringBuilder builder, String middle, String suffix) {
        builder.append(cls.getSimpleName());
        builder.append(middle);
        builder.append(cls.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderAfterRegister(ConfigurableProvider configurableProvider, String key, String value, String next) {
        configurableProvider.addAlgorithm(key, value);
        return new StringBuilder().append(next);
    }

    /**
     * Two edges are added, then close draws back to the start of the current subpath, so the
     * closing edge depends on the last moveTo made earlier on pathBuilder.
     */
    public static void closeVerticalPath(PathBuilder pathBuilder, float x, float y, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static StringBuilder registerTwoAlgorithms(ConfigurableProvider configurableProvider, String key, String value, String otherKey, String otherValue) {
        configurableProvider.addAlgorithm(key, value);
        configurableProvider.addAlgorithm(otherKey, otherValue);
        return new StringBuilder();
    }

    /**
     * close runs before moveTo, so it ends the previous subpath, and the line belongs to a new
     * one.
     */
    public static void closeAndMove(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
    }

    /**
     * exception.toString includes the class name, while appendExceptionMessage appends only the
     * message.
     */
    public static String appendExceptionString(Exception exception, StringBuilder builder) {
        builder.append(exception.toString());
        return builder.toString();
    }

    /**
     * RIPEMD-320 step with the same arithmetic as applyStreamCipherX: offset plus the rotated
     * three-word sum.
     */
    public static int applyDigestI(int first, int second, int third, RIPEMD320Digest target, int argument, int offset) {
        return offset + Integer.rotateLeft(second + first + third, argument);
    }

    /**
     * From (x, y), the horizontal then vertical relative moves end at (x + dx, y + dy), and the
     * path is left open.
     */
    public static void horizontalPath(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static String appendObjectClassName(Object obj, StringBuilder builder) {
        builder.append(obj.getClass().getName());
        return builder.toString();
    }

    public static StringBuilder registerParamAlgorithm(ConfigurableProvider configurableProvider, String type, ASN1ObjectIdentifier oid, String className, String next) {
        configurableProvider.addAlgorithm(type, oid, className);
        return new StringBuilder().append(next);
    }

    /**
     * Nothing is returned, so the caller reads the result from builder; appendFirstOrder does the
     * same for the first order time.
     */
    public static void appendFirstDelivery(DaySchedule daySchedule, DateUtils dateUtils, StringBuilder builder, String suffix) {
        builder.append(dateUtils.getFormateTime(daySchedule.getFirstDel()));
        builder.append(suffix);
    }

    public static String concatChar(String str, char c) {
        return str + c;
    }

    /**
     * The count is written before any element, so the caller writes each element from the returned
     * iterator after it; writing more or fewer than set.size() puts the count out of step with the
     * data.
     */
    public static Iterator writeSetSize(Set set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }

    public static void appendFirstOrder(DaySchedule daySchedule, DateUtils dateUtils, StringBuilder builder, String suffix) {
        builder.append(dateUtils.getFormateTime(daySchedule.getFirstOrd()));
        builder.append(suffix);
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    /**
     * reflectiveCurveToRelative mirrors the previous curve's second control point for its first
     * one, so its shape depends on the command before it. getNodes returns every node in the
     * builder, not only these.
     */
    public static List reflectiveCurveNodes(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.reflectiveCurveToRelative(x1, y1, x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The checks run in argument order, so when several arguments are null the error names the
     * first, starting with preferencesName.
     */
    public static void requireNonNullArgs(AppPreferences appPreferences, String preferencesName, SchedulerProvider schedulerProvider, String schedulerName, AppUtility appUtility, String utilityName, Context context, String contextName, Validations validations, String validationsName, ApiRepository apiRepository, String repositoryName) {
        Intrinsics.checkNotNullParameter(appPreferences, preferencesName);
        Intrinsics.checkNotNullParameter(schedulerProvider, schedulerName);
        Intrinsics.checkNotNullParameter(appUtility, utilityName);
        Intrinsics.checkNotNullParameter(context, contextName);
        Intrinsics.checkNotNullParameter(validations, validationsName);
        Intrinsics.checkNotNullParameter(apiRepository, repositoryName);
    }

    /**
     * indexOf(int) finds the first character with code i, and i2 is added to that position:
     * "key=value" with '=' and 1 gives substring(4), "value". An absent character yields -1, so i2
     * of 0 makes substring throw.
     */
    public static String substringAfterIndex(String str, int i, int i2) {
        return str.substring(i2 + str.indexOf(i));
    }

    /**
     * Two absolute edges from the current point, then close, form a triangle with the subpath
     * start.
     */
    public static List closedTriangleNodes(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static int applyDigestN(int first, int second, RIPEMD320Digest target, int argument, int offset) {
        return offset + Integer.rotateLeft(first + second, argument);
    }

    /**
     * Relative offsets accumulate: from (0, 0), (2, 0) then (0, 2) visit (2, 0) and (2, 2) before
     * close.
     */
    public static List relativeTriangleNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static String concatStringIntString(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * The tag is the last argument, str2, and the message is str followed by i.
     */
    public static void logDebug(String str, int i, String str2) {
        Log.d(str2, str + i);
    }

    public static String concatFour(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * composeRuntimeError has Kotlin return type Nothing and throws, so the new exception is never
     * returned; the return type lets a caller write throw around this call where an expression is
     * needed.
     */
    public static KotlinNothingValueException throwComposeError(String str) {
        ComposerKt.composeRuntimeError(str.toString());
        return new KotlinNothingValueException();
    }

    public static void registerConcatParam(String str, String str2, ConfigurableProvider configurableProvider, String type, ASN1ObjectIdentifier oid) {
        configurableProvider.addAlgorithm(type, oid, str + str2);
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    /**
     * The constructor parses a dotted identifier and throws IllegalArgumentException on malformed
     * text; intern returns a shared instance for equal identifiers.
     */
    public static ASN1ObjectIdentifier parseAndWrap(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }

    /**
     * The warning is the builder's full content after the append, and the builder keeps that text.
     */
    public static void logWarnBuilder(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.w(tag, builder.toString());
    }

    /**
     * Value 3, factor 4, first 1 and second 2 give 1 + 12 + 2 = 15, with int wraparound.
     */
    public static int multiplyAddSum(int value, int factor, int first, int second) {
        return first + (value * factor) + second;
    }

    /**
     * checked is only null-checked; the child comes from parent, so parent "1.2" with branch "3"
     * gives "1.2.3".
     */
    public static ASN1ObjectIdentifier newNodeWithParent(ASN1ObjectIdentifier checked, ASN1ObjectIdentifier parent, String branch) {
        Objects.requireNonNull(checked);
        return parent.branch(branch);
    }

    public static void logWarnThree(StringBuilder builder, String first, String second, String tag) {
        builder.append(first);
        builder.append(second);
        Log.w(tag, builder.toString());
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * Combines base.square() with first, then with second, in that order; changing the order may change
     * the result.
     */
    public static ECFieldElement combineThree(ECFieldElement base, ECFieldElement first, ECFieldElement second) {
        return base.square().add(first).add(second);
    }

    public static void appendFourNoReturn(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    /**
     * Keyed by num, so any entry already stored under it is replaced.
     */
    public static void putNewEntryPair(int first, int second, ASN1ObjectIdentifier oid, HashMap hashMap, Integer num) {
        hashMap.put(num, new XMSSMTParameters(first, second, oid));
    }

    public static void logWarnAppended(StringBuilder builder, String first, String second, String third, String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * The algorithm value is the builder's text after both appends, and the builder keeps them
     * afterwards.
     */
    public static void registerAppended(StringBuilder builder, String first, String second, ConfigurableProvider configurableProvider, String key) {
        builder.append(first);
        builder.append(second);
        configurableProvider.addAlgorithm(key, builder.toString());
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static void registerBuilderTwo(StringBuilder builder, String text, ConfigurableProvider configurableProvider, String key) {
        builder.append(text);
        configurableProvider.addAlgorithm(key, builder.toString());
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The key is the builder's earlier text followed by the OID's dotted form.
     */
    public static void registerNodeAlgorithm(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider, String value) {
        builder.append(oid);
        configurableProvider.addAlgorithm(builder.toString(), value);
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Compares against coefficient a of the curve equation; isCurveB below does the same for b.
     */
    public static boolean isCurveA(ECParameterSpec spec, BigInteger bigInteger) {
        return bigInteger.equals(spec.getCurve().getA());
    }

    public static String concatNodeString(String str, ASN1ObjectIdentifier oid, String str2) {
        return str + oid + str2;
    }

    /**
     * Color is passed as its packed long value; Color.hashCode turns it into an int before
     * offset and factor are applied.
     */
    public static int colorHashMix(long color, int offset, int factor) {
        return (offset + ComposeValueClasses.colorHashCode(color)) * factor;
    }

    public static String concatLabel(String str, TemporalField labeled) {
        return str + labeled;
    }

    public static boolean isCurveB(ECParameterSpec spec, BigInteger bigInteger) {
        return bigInteger.equals(spec.getCurve().getB());
    }

    /**
     * Float.toString rules apply, so 1.0f with suffix 'f' appends "1.0f", keeping the ".0".
     */
    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

}
