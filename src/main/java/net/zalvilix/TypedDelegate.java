/*
 * One class implements many unrelated callback interfaces. Each instance plays one role, chosen by
 * kind and by the constructor used, and target holds the object that role works on. Most methods
 * cast target to the type their role needs, so calling a method meant for another role throws
 * ClassCastException. Only onApplyInsets, createLoader and toString branch on kind. The int-only
 * constructor builds target itself for some kinds, while the other constructors take it from the
 * caller.
 */
package net.zalvilix;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;

import app.analytics.AnalyticsComponent;
import app.analytics.AnalyticsImpl;
import app.analytics.AnalyticsLogger;
import app.analytics.ErrorReporter;
import app.analytics.EventRecorder;
import app.analytics.IntPairHolder;
import app.analytics.PayloadHandler;
import app.analytics.PayloadListener;

import app.paging.LoadType;
import app.paging.StateHolder;

import access.Api26Delegate;
import access.EntryInfo;
import access.LegacyDelegate;

import action.ValueResolver;

import client.Client;
import client.ConnectionCallback;
import client.FailureListener;
import client.RemoteClient;
import client.ResultCallback;

import content.ContentInfoAccess;

import format.StyleReader;

import host.FragmentCallback;
import host.FragmentRecord;

import layout.ChildLayoutParams;

import logging.LogChannel;

import model.AssetFetcherFactory;
import model.AssetLoader;
import model.ByteConverter;
import model.BytesLoader;
import model.Loader;
import model.LoaderRegistry;
import model.TaskResult;
import model.UriFetcherFactory;

import remote.RemoteCall;

import response.ResponseCallable;
import response.ResponseRunnable;

import result.ConnectionStatus;

import sms.ParcelSupport;
import sms.SmsClient;
import sms.SmsResultStub;
import sms.SmsServiceProxy;

import style.StyleInfo;

import tasks.CompletionSource;

import util.ObjectsHelper;

import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import viewsupport.TaskFactory;
import viewsupport.ViewFlags;
import viewsupport.ViewSupport;

import widget.MenuCallback;
import widget.ViewCallback;

import androidx.activity.result.h_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.f_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.w_2;
import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

// Multi-purpose delegate: kind selects the behaviour and target holds the wrapped object.
public class TypedDelegate implements ViewCallback, MenuCallback, TaskFactory, ContentInfoAccess, InsetsListener, ValueResolver, StyleReader, TaskResult, ByteConverter, UriFetcherFactory, AssetFetcherFactory, FragmentCallback, ConnectionCallback, ResultCallback, ResponseRunnable, PayloadListener, ErrorReporter, RemoteCall {
    /**
     * The object this instance delegates to. It stays null for an instance built with the int-only
     * constructor and kind 29.
     */
    public Object target;
    /**
     * Role selector. Switches test 5, 7, 16 and 19, and the int-only constructor tests 13, 26 and
     * 29.
     */
    public int kind;

    /**
     * The caller must pass an object of the type that the chosen kind's methods cast target to.
     */
    public TypedDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads from the argument, not from target, so it works the same for any kind.
     */
    @Override
    public final boolean isChecked(Object obj) {
        return ((StyleInfo) obj).checked;
    }

    @Override
    public final int getWidth(Object obj) {
        return ((StyleInfo) obj).width;
    }

    @Override
    public void onFlag(int i) {
    }

    /**
     * Kind 28 has no case in any switch here, so each switch takes its default branch.
     */
    public TypedDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(28, materialButtonToggleGroup);
    }

    /**
     * Kind 7 matches the ContentInfoCompat case in toString. The getClass() call throws
     * NullPointerException on a null argument before anything is stored.
     */
    public TypedDelegate(ContentInfo contentInfo) {
        this.kind = 7;
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * Needs target to be a ContentResolver.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 openUri(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    /**
     * Always returns null, whatever the argument.
     */
    public EntryInfo getRefresh(int i) {
        return null;
    }

    public EntryInfo getHint(int i) {
        return null;
    }

    @Override
    public final void sendPayload(String name, int code, Throwable error, byte[] data, Map headers) {
        ((PayloadHandler) this.target).handlePayload(name, code, error, data, headers);
    }

    /**
     * Always returns false, so the extra result is never reported as handled.
     */
    public boolean onExtra(int requestCode, int resultCode, Bundle bundle) {
        return false;
    }

    /**
     * Kind 5 treats target as a CoordinatorLayout and every other kind treats it as an
     * AppBarLayout. Both paths return the incoming insets unchanged.
     */
    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        switch (this.kind) {
            case 5:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Work happens only when the insets differ from those already stored, so repeated
                // delivery of equal insets requests no layout.
                if (!ObjectsHelper.equal(coordinatorLayout.I, insets)) {
                    coordinatorLayout.I = insets;
                    boolean willNotDraw = true;
                    boolean hasTopInset = insets.topValue() > 0;
                    coordinatorLayout.J = hasTopInset;
                    // For example, a top inset of 24 sets J true and enables drawing. A top inset
                    // of 0 with a null background keeps willNotDraw true.
                    if (hasTopInset || coordinatorLayout.getBackground() != null) {
                        willNotDraw = false;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewTags = ViewSupport.registry;
                            if (ViewFlags.appliesInsets(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).handler != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap tags = ViewSupport.registry;
                InsetsSnapshot applied;
                // If the bar does not apply insets, null is stored and compared instead, so a
                // switch between applying and not applying is detected as a change.
                if (ViewFlags.appliesInsets(appBarLayout)) {
                    applied = insets;
                } else {
                    applied = null;
                }
                if (!ObjectsHelper.equal(appBarLayout.B, applied)) {
                    appBarLayout.B = applied;
                    // Drawing is enabled only when P is non-null and getTopInset() is positive.
                    // For example, P set with a top inset of 24 enables drawing, and any other
                    // case disables it.
                    appBarLayout.setWillNotDraw(!((appBarLayout.P == null || appBarLayout.getTopInset() <= 0) ? false : true));
                    appBarLayout.requestLayout();
                }
                return insets;
        }
    }

    /**
     * The registry argument is not used. Kind 16 wraps target as an AssetManager with this
     * instance as the fetcher factory. Any other kind returns a BytesLoader that uses this
     * instance as its byte converter.
     */
    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        switch (this.kind) {
            case 16:
                return new AssetLoader((AssetManager) this.target, this);
            default:
                return new BytesLoader(this);
        }
    }

    @Override
    public final void completeCall() {
        ((ResponseCallable) this.target).complete();
    }

    @Override
    public void onSuspended(int i) {
    }

    @Override
    public final void setCount(int i) {
        ((ResponseCallable) this.target).setCount(i);
    }

    /**
     * A non-empty message always throws IllegalStateException. A null or empty one logs an "_err"
     * event with origin "auto", the given bundle and the current wall-clock time. The
     * clock.getClass() call throws NullPointerException if clock is null.
     */
    @Override
    public final void sendError(String str, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            EventRecorder recorder = (EventRecorder) this.target;
            recorder.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventRecorder recorder = (EventRecorder) this.target;
        ((AnalyticsImpl) recorder.analytics).clock.getClass();
        recorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Kind 13 builds paging state with two state holders and a lock. Kind 26 holds
     * IntPairHolder(3, 0). Kind 29 leaves target null. Every other kind gets an access delegate
     * chosen by SDK level 26, and each delegate is given this instance.
     */
    public TypedDelegate(int n) {
        this.kind = n;
        if (n != 13) {
            if (n != 26) {
                if (n != 29) {
                    Object object;
                    if (Build.VERSION.SDK_INT >= 26) {
                        object = new Api26Delegate(this);
                    } else {
                        object = new LegacyDelegate(this);
                    }

                    this.target = object;
                    return;
                }
                return;
            }
            this.target = new IntPairHolder(3, 0);
            return;
        }
        f_2 state = new f_2();
        state.z = this;
        state.v = new StateHolder(this);
        // state.z was just set to this instance, so both state holders reference this delegate.
        state.w = new StateHolder((TypedDelegate) state.z);
        state.y = new ReentrantLock();
        this.target = state;
    }

    /**
     * Level n is 1-based: n=1 gives firstLevelLog, n=2 a second-level channel, n=4 fourthLevelLog
     * and n=5 a fifth-level channel, while 3 and any other value give defaultLevelLog. For levels
     * 2 and 5, bl takes precedence over bl2. For example, n=5, bl=false, bl2=true gives
     * fifthLevelSecondFlagLog. Each branch calls ensureReady before it reads the channel.
     */
    public final void logEvent(int n, String string, List list, boolean bl, boolean bl2) {
        LogChannel channel;
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        AnalyticsLogger analyticsLogger = ((AnalyticsImpl) ((AnalyticsComponent) this.target).analytics).logger;
                        AnalyticsImpl.ensureReady(analyticsLogger);
                        channel = analyticsLogger.defaultLevelLog;
                    } else {
                        AnalyticsImpl analyticsImpl = (AnalyticsImpl) ((AnalyticsComponent) this.target).analytics;
                        if (bl) {
                            AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                            AnalyticsImpl.ensureReady(analyticsLogger);
                            channel = analyticsLogger.fifthLevelFirstFlagLog;
                        } else if (!bl2) {
                            AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                            AnalyticsImpl.ensureReady(analyticsLogger);
                            channel = analyticsLogger.fifthLevelUnflaggedLog;
                        } else {
                            AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                            AnalyticsImpl.ensureReady(analyticsLogger);
                            channel = analyticsLogger.fifthLevelSecondFlagLog;
                        }
                    }
                } else {
                    AnalyticsLogger analyticsLogger = ((AnalyticsImpl) ((AnalyticsComponent) this.target).analytics).logger;
                    AnalyticsImpl.ensureReady(analyticsLogger);
                    channel = analyticsLogger.fourthLevelLog;
                }
            } else {
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) ((AnalyticsComponent) this.target).analytics;
                if (bl) {
                    AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                    AnalyticsImpl.ensureReady(analyticsLogger);
                    channel = analyticsLogger.secondLevelFirstFlagLog;
                } else if (!bl2) {
                    AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                    AnalyticsImpl.ensureReady(analyticsLogger);
                    channel = analyticsLogger.secondLevelUnflaggedLog;
                } else {
                    AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                    AnalyticsImpl.ensureReady(analyticsLogger);
                    channel = analyticsLogger.secondLevelSecondFlagLog;
                }
            }
        } else {
            AnalyticsLogger analyticsLogger = ((AnalyticsImpl) ((AnalyticsComponent) this.target).analytics).logger;
            AnalyticsImpl.ensureReady(analyticsLogger);
            channel = analyticsLogger.firstLevelLog;
        }
        // One to three arguments use the matching method. An empty list, or four or more
        // arguments, logs only the message and drops the arguments. logTwoArgs takes the message
        // last, unlike the others.
        int n3 = list.size();
        if (n3 != 1) {
            if (n3 != 2) {
                if (n3 != 3) {
                    channel.log(string);
                } else {
                    channel.logThreeArgs(string, list.get(0), list.get(1), list.get(2));
                }
            } else {
                channel.logTwoArgs(list.get(0), list.get(1), string);
            }
        } else {
            channel.logArg(string, list.get(0));
        }
    }

    /**
     * Needs the kind-7 target, as do getFlags, getSource and getContentInfo.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo)this.target).getClip();
    }

    /**
     * Kind 19 expects a FragmentRecord target. For any kind without a case, the plain Object form
     * is returned.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo)this.target) + "}";
            case 19:
                return super.toString() + "{fragment=" + (FragmentRecord)this.target + "}";
        }
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }

    /**
     * Matches wrapBytes, which yields an InputStream.
     */
    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    /**
     * Needs the kind-13 target built by the int constructor. Ordinal 1 returns the flow of v and
     * ordinal 2 the flow of w. Any other ordinal, including 0, throws IllegalArgumentException.
     */
    public final kotlinx.coroutines.flow.Q_2 getHintsFlow(LoadType loadType) {
        k2_2.g("loadType", loadType);
        int ordinal = loadType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalArgumentException("invalid load type for hints");
            }
            return ((StateHolder)((f_2)this.target).w).flow;
        }
        return ((StateHolder)((f_2)this.target).v).flow;
    }

    /**
     * The argument is ignored. The result is read from host.z when O is an h_2, and otherwise from
     * owner.T().
     */
    @Override
    public final Object resolveValue(Object object) {
        w_2 owner = (w_2)this.target;
        y_2 host = owner.O;
        if (host instanceof h_2) {
            return host.z.G_3;
        }
        return owner.T().G_3;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public final void finishFragment() {
        ((k0_2)this.target).a();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    /**
     * Sends a synchronous binder transaction with code 1, carrying the interface token and a
     * callback stub built around the completion source. readException rethrows any exception
     * reported by the remote side. The finally block recycles both parcels whether or not the call
     * fails. Any throwable is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void requestRetrieve(Client client, Object source) {
        try {
            RemoteClient remoteClient = (SmsClient) client;
            CompletionSource completionSource = (CompletionSource) source;
            SmsServiceProxy service = (SmsServiceProxy) remoteClient.getService();
            SmsResultStub callback = new SmsResultStub(completionSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int marker = ParcelSupport.marker;
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object wrapBytes(byte[] byArray) {
        // ByteArrayInputStream reads the given array directly, so later changes to the array show
        // through the stream.
        return new ByteArrayInputStream(byArray);
    }

    /**
     * Status code 0 connects the client with its own connect arguments. Any other code goes to the
     * failure listener, and it is dropped silently if no listener is set.
     */
    @Override
    public final void handleResult(ConnectionStatus status) {
        if (status.code == 0) {
            RemoteClient remoteClient = (RemoteClient)this.target;
            remoteClient.connect(null, remoteClient.getConnectArgs());
            return;
        }
        FailureListener listener = ((RemoteClient)this.target).failureListener;
        if (listener != null) {
            listener.onFailure(status);
        }
    }

    /**
     * Uses the AssetManager passed in, not target, so it works for any kind.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 openAsset(AssetManager assetManager, String string) {
        return new com.bumptech.glide.load.data.k_2(assetManager, string, 0);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original throwable is thrown as is. The
        // method never returns, and its RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
