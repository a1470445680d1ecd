package app.support.runner;

import actions.ActionRunner;

import callback.Listener;

import compute.ValueSource;

import events.LogEventSender;

import pending.PendingWork;

import state.ComputableState;

import storage.EventStore;

import tracing.TraceHelper;

import typefaces.TypefaceSupport;

import util.BufferUtil;

import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.SemanticsNodeCopy;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.installations.FirebaseInstallations;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred actions on {@code target}, selected by {@code kind}. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); only 0 to 10 have their own case, and every other value takes
     * the default branch, which expects a LogEventSender target.
     */
    public final int kind;
    public final Object target;
    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The kind argument is ignored and always replaced by 3, so this object can only run the
     * Listener branch.
     */
    public TaskRunner(int kind, Listener listener) {
        this.kind = 3;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs the recomputation on the calling thread. The computing flag ensures that
                // only one thread recomputes at a time.
                ComputableState computable = (ComputableState) this.target;
                // The outer loop checks the invalid flag again after computing is released, so an
                // invalidation that arrives while a value is being published is not lost. It ends
                // only when the flag is found clear.
                while (true) {
                    if (((AtomicBoolean) computable.invalid).get()) {
                        // If another thread already holds the computing flag, this thread does not
                        // compute. It loops and checks the invalid flag again.
                        if (((AtomicBoolean) computable.computing).compareAndSet(false, true)) {
                            boolean hasValue = false;
                            // Recompute while invalidated, then publish the last computed value.
                            while (true) {
                                try {
                                    if (((AtomicBoolean) computable.invalid).compareAndSet(true, false)) {
                                        // invalid is cleared before compute(). An invalidation
                                        // raised during compute() therefore survives and causes
                                        // one more pass instead of being overwritten.
                                        computable.value = ((ValueSource) computable.source).compute();
                                        hasValue = true;
                                        continue;
                                    }
                                    // Publishes only if at least one compute() succeeded in this
                                    // round, and publishes the last value once rather than each
                                    // intermediate one.
                                    if (hasValue) {
                                        ((ResultHolder) computable.holder).postValue(computable.value);
                                    }
                                    break;
                                } catch (Throwable th) {
                                    ((AtomicBoolean) computable.computing).set(false);
                                    throw th;
                                }
                            }
                            ((AtomicBoolean) computable.computing).set(false);
                        }
                    } else {
                        return;
                    }
                }
            case 1:
                PendingWork.process((PendingWork) this.target);
                return;
            case 2:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            // Only calls getClass() on the listener, which fails if the target is null. It does
            // nothing else.
            case 3:
                ((Listener) this.target).getClass();
                return;
            case 4:
                AndroidContentCaptureManager controller = (AndroidContentCaptureManager) this.target;
                // When capture is disabled, nothing is sent and the previous snapshots are left
                // untouched.
                if (controller.isEnabled$ui_release()) {
                    AndroidComposeView view = controller.view;
                    // Layout is completed first so the semantics tree read below reflects the
                    // current frame.
                    view.measureAndLayout(true);
                    // Added nodes are reported before removed nodes. Both compare the live root
                    // against the snapshot taken on the previous run.
                    controller.sendSemanticsStructureChangeEvents(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), controller.previousSemanticsRoot);
                    controller.sendContentCaptureStructureChangeEvents(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), controller.previousSemanticsRoot);
                    IntObjectMap current = controller.getCurrentSemanticsNodes$ui_release();
                    int[] keys = current.keys;
                    long[] metadata = current.metadata;
                    int lastGroup = metadata.length - 2;
                    MutableIntObjectMap previousNodes = controller.previousSemanticsNodes;
                    // Walk the occupied slots of the map: each metadata word holds 8 control bytes.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skips a whole group when its metadata word has no occupied slot.
                            // Only groups with at least one full slot are scanned byte by byte.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group except the last, which gives 7.
                                // For example, with group 0 and lastGroup 0, (~0) >>> 31 is 1, so
                                // 8 - 1 = 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte belongs to the current slot, and a value below
                                    // 128 marks it as occupied. The word is shifted by 8 bits
                                    // after each slot to expose the next byte.
                                    if ((255 & word) < 128) {
                                        int key = keys[(group << 3) + slot];
                                        SemanticsNodeCopy snapshot = (SemanticsNodeCopy) previousNodes.get(key);
                                        SemanticsNodeWithAdjustedBounds nodeEntry = (SemanticsNodeWithAdjustedBounds) current.get(key);
                                        SemanticsNode item = null;
                                        SemanticsNode found = nodeEntry != null ? nodeEntry.semanticsNode : null;
                                        if (found != null) {
                                            item = found;
                                        } else {
                                            // Every key iterated from the current map must have a
                                            // node. A missing node is treated as a hard failure,
                                            // not skipped.
                                            InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsConfiguration config = item.unmergedConfig;
                                        int id = item.id;
                                        LinkedHashMap props = config.props;
                                        // A node with no previous snapshot is new. Its first text
                                        // is reported unconditionally, and "null" is sent when it
                                        // has no text.
                                        if (snapshot == null) {
                                            for (Map.Entry property : config) {
                                                if (Intrinsics.areEqual(property.getKey(), SemanticsProperties.Text)) {
                                                    List texts = (List) props.get(SemanticsProperties.Text);
                                                    if (texts == null) {
                                                        texts = null;
                                                    }
                                                    controller.sendContentCaptureTextUpdateEvent(id, String.valueOf(texts != null ? (AnnotatedString) CollectionsKt.firstOrNull(texts) : null));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry property : config) {
                                                if (Intrinsics.areEqual((SemanticsPropertyKey) property.getKey(), SemanticsProperties.Text)) {
                                                    List oldTexts = (List) snapshot.unmergedConfig.props.get(SemanticsProperties.Text);
                                                    if (oldTexts == null) {
                                                        oldTexts = null;
                                                    }
                                                    AnnotatedString oldText = oldTexts != null ? (AnnotatedString) CollectionsKt.firstOrNull(oldTexts) : null;
                                                    List newTexts = (List) props.get(SemanticsProperties.Text);
                                                    if (newTexts == null) {
                                                        newTexts = null;
                                                    }
                                                    AnnotatedString newText = newTexts != null ? (AnnotatedString) CollectionsKt.firstOrNull(newTexts) : null;
                                                    // For a node that already existed, a change is
                                                    // reported only when the first text differs from the
                                                    // one in the snapshot.
                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                        controller.sendContentCaptureTextUpdateEvent(id, String.valueOf(newText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A group with fewer than 8 slots is the last one, so scanning
                                // stops there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The previous snapshots are rebuilt from scratch after the diff, so the next
                    // run compares against this frame.
                    previousNodes.clear();
                    IntObjectMap latest = controller.getCurrentSemanticsNodes$ui_release();
                    Object[] latestValues = latest.values;
                    int[] latestKeys = latest.keys;
                    long[] latestMetadata = latest.metadata;
                    int latestLastGroup = latestMetadata.length - 2;
                    if (latestLastGroup >= 0) {
                        int latestGroup = 0;
                        while (true) {
                            long latestWord = latestMetadata[latestGroup];
                            if ((((~latestWord) << 7) & latestWord & -9187201950435737472L) != -9187201950435737472L) {
                                int latestSlotCount = 8 - ((~(latestGroup - latestLastGroup)) >>> 31);
                                for (int latestSlot = 0; latestSlot < latestSlotCount; latestSlot++) {
                                    if ((255 & latestWord) < 128) {
                                        int index = (latestGroup << 3) + latestSlot;
                                        // Each snapshot captures the node together with the
                                        // current node map. The next run's diff reads these
                                        // snapshots.
                                        previousNodes.set(latestKeys[index], new SemanticsNodeCopy(((SemanticsNodeWithAdjustedBounds) latestValues[index]).semanticsNode, controller.getCurrentSemanticsNodes$ui_release()));
                                    }
                                    latestWord >>= 8;
                                }
                                if (latestSlotCount != 8) {
                                    break;
                                }
                            }
                            if (latestGroup == latestLastGroup) {
                                break;
                            }
                            latestGroup++;
                        }
                    }
                    // The root snapshot is refreshed last, after all per-node snapshots are
                    // stored.
                    controller.previousSemanticsRoot = new SemanticsNodeCopy(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), controller.getCurrentSemanticsNodes$ui_release());
                    // Cleared only after the work finishes, so another check can be scheduled from
                    // now on.
                    controller.checkingForSemanticsChanges = false;
                    return;
                }
                return;
            case 5:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int resumedCount = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is dispatched only when owner.resumedCounter is zero. The pauseSent flag is set first so the
                // stop check below can see it.
                if (resumedCount == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP requires owner.startedCounter to be zero and a pause to have been recorded. It then
                // sets stopSent.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 6:
                ComponentActivity.ReportFullyDrawnExecutorImpl deferred = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                Intrinsics.checkNotNullParameter(deferred, "this$0");
                Runnable runnable = deferred.currentRunnable;
                // Runs the pending action at most once. The field is cleared only after run()
                // returns, so if run() throws, the action stays pending.
                if (runnable != null) {
                    runnable.run();
                    deferred.currentRunnable = null;
                    return;
                }
                return;
            case 7:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                synchronized (fontLoader.mLock) {
                    // A null callback means there is nobody to notify, so the font is not fetched
                    // at all.
                    if (fontLoader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo font = fontLoader.retrieveFontInfo();
                    int status = font.mResultCode;
                    if (status == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (fontLoader.mLock) {
                        }
                    }
                    // Any non-zero status goes to the catch block, which reports it through
                    // onFailed.
                    if (status != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    MetadataRepo emojiMetadata;
                    try {
                        int traceState = TraceHelper.state;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        fontLoader.mFontProviderHelper.getClass();
                        Typeface typeface = TypefaceSupport.impl.createFromFonts(fontLoader.mContext, new FontsContractCompat.FontInfo[]{font}, 0);
                        MappedByteBuffer buffer = BufferUtil.mapFile(fontLoader.mContext, font.mUri);
                        // Both the typeface and the mapped file are required before metadata can
                        // be built.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = new MetadataRepo(typeface, MetadataListReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have changed while
                    // the font was loading.
                    synchronized (fontLoader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    // cleanUp() runs on both the success path and the failure path.
                    fontLoader.cleanUp();
                } catch (Throwable th) {
                    synchronized (fontLoader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.mCallback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    fontLoader.cleanUp();
                }
                return;
            case 8:
                AndroidComposeView hostView = (AndroidComposeView) this.target;
                hostView.hoverExitReceived = false;
                MotionEvent motionEvent = hostView.previousMotionEvent;
                Intrinsics.checkNotNull(motionEvent);
                // The stored event must be a hover exit, action code 10. Any other action means it
                // was replaced and is not sent.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                hostView.sendMotionEvent(motionEvent);
                break;
            case 9:
                ((Function0) this.target).invoke();
                return;
            case 10:
                AndroidComposeViewAccessibilityDelegateCompat checker = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    AndroidComposeView checkerView = checker.view;
                    checkerView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared after the check so later semantics changes can schedule a new one.
                checker.checkingForSemanticsChanges = false;
                return;
            default:
                LogEventSender logEventSender = (LogEventSender) this.target;
                logEventSender.getClass();
                // The work is handed to the event store's executor rather than run on this thread.
                ActionRunner action = new ActionRunner(10, logEventSender);
                ((EventStore) logEventSender.store).execute(action);
                return;
        }
    }
}
