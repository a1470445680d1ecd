/*
 * Multi-purpose callback implementing several interfaces at once; each instance carries a kind and
 * a target, and each method casts target to the type its branch needs, so an instance works only
 * for the methods that match how it was built. The c method runs one of four jobs, three of them
 * on an SQLite database inside a transaction that commits only when its body finishes. d sends a
 * gzip-compressed POST and turns the outcome into an n3.b_2 carrying a status code, an optional
 * redirect URL and a wait time. The other methods forward to a target or update the global
 * snapshot apply observers.
 */
package app.main;

import J6.j_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotKt;

import clawperator.activity.MainActivity;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o3.n_2;

import v3.k_2;

/** Shared callback implementation; {@code kind} selects which behaviour the multi-purpose members run. */
public final class TaskDispatcher implements i0.b_2, Deferred.DeferredHandler, H3.a_2, m3.d_2, x3.b_2 {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1 marks an instance built around an observer lambda, which e later removes from the
     * global apply observers; the cast fails if the observer is not a Lambda.
     */
    public TaskDispatcher(Function2 observer) {
        this.kind = 1;
        this.target = (Lambda) observer;
    }

    @Override
    public Object a(Object obj) {
        // Passes the event straight to EventGDTLogger.a with target as the logger; kind is not
        // checked here.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override
    public void b(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = MainActivity.requestCode;
        // Only a true value triggers a refresh; false emissions are ignored.
        if (booleanValue) {
            ((MainActivity) this.target).refreshAccessibilityState();
        }
    }

    @Override
    public Object c() {
        Object obj = this.target;
        switch (this.kind) {
            // Reads every row of log_event_dropped inside a transaction and returns what w3.h_2.j
            // builds from the cursor and the u3.b_2 callback, which shares hashMap and eventStats.
            // If building the result throws, setTransactionSuccessful is skipped and
            // endTransaction in finally rolls back.
            case 7:
                w3.h_2 eventStore = (w3.h_2) ((w3.c_2) obj);
                eventStore.getClass();
                int i = s3.a_2.e;
                j_2 eventStats = new j_2(10);
                eventStats.g = null;
                eventStats.h = new ArrayList();
                eventStats.i = null;
                eventStats.j = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase openDatabase = eventStore.a();
                openDatabase.beginTransaction();
                try {
                    s3.a_2 snapshot = (s3.a_2) w3.h_2.j(openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new u3.b_2(eventStore, hashMap, eventStats, 3));
                    openDatabase.setTransactionSuccessful();
                    return snapshot;
                } finally {
                    openDatabase.endTransaction();
                }
            case 8:
                w3.h_2 eventStore2 = (w3.h_2) ((w3.d_2) obj);
                // The cutoff is the time from g minus i.d; for example, a time of 1,000,000 ms and
                // i.d of 600,000 gives 400,000, so only rows stamped before 400,000 are counted
                // and deleted.
                long currentTimeMillis = eventStore2.g.a() - eventStore2.i.d;
                SQLiteDatabase openDatabase2 = eventStore2.a();
                openDatabase2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(currentTimeMillis)};
                    // Counting per transport_name has to run before the delete, since deleted rows
                    // can no longer be counted; both statements use the same strArr, so they cover
                    // the same rows within one transaction.
                    Cursor cursor = openDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (cursor.moveToNext()) {
                            int i2 = cursor.getInt(0);
                            String string = cursor.getString(1);
                            eventStore2.f(i2, s3.c_2.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Returns the number of rows removed; the cursor is closed in its own finally
                    // even if f throws.
                    int delete = openDatabase2.delete("events", "timestamp_ms < ?", strArr);
                    openDatabase2.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    openDatabase2.endTransaction();
                }
            case 9:
                // Clearing the dropped counts and writing the current time into
                // last_metrics_upload_ms share one transaction, so both commit or both roll back.
                w3.h_2 eventStore3 = (w3.h_2) ((v3.j_2) obj).i;
                SQLiteDatabase openDatabase3 = eventStore3.a();
                openDatabase3.beginTransaction();
                try {
                    openDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                    openDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.g.a()).execute();
                    openDatabase3.setTransactionSuccessful();
                    return null;
                } finally {
                    openDatabase3.endTransaction();
                }
            default:
                // Any other kind treats target as a k_2: each item returned by calling c on its b
                // with I3.a_2(23) is passed to its c.a with 1 and false, and the method returns
                // null.
                k_2 logEventSender = (k_2) obj;
                for (p3.j_2 persistedEvent : (Iterable<p3.j_2>) ((w3.h_2) logEventSender.b).c(new I3.a_2(23))) {
                    logEventSender.c.a(persistedEvent, 1, false);
                }
                return null;
        }
    }

    /**
     * Builds the connection from the request's URL, optional API key and body; the target supplies
     * the encoder in a and the read timeout in g, while the connect timeout is fixed at 30
     * seconds.
     */
    public n3.b_2 d(E.b_2 request) throws IOException {
        n3.c_2 backend = (n3.c_2) this.target;
        String tag = g5.k_2.z("CctTransportBackend");
        URL url = (URL) request.g_3;
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 is returned further down with its
        // Location as a URL instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.i;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only writing the gzipped request body maps failures to 500/400 responses.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.a.encode((o3.j_2) request.h, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            g5.k_2.s("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new n3.b_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            g5.k_2.s("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new n3.b_2(400, null, 0L);
        }
        // getResponseCode sits outside the try, so a failure while reading the response propagates
        // as an IOException rather than becoming a status code.
        int responseCode = connection.getResponseCode();
        String statusTag = g5.k_2.z("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        g5.k_2.m("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        g5.k_2.m("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            // If the Location header is missing, new URL receives null and throws
            // MalformedURLException, which also propagates as an IOException.
            return new n3.b_2(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            // Any other code that is not 200, such as 404 or 503, is returned with no URL and a
            // wait of 0.
            return new n3.b_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = n_2.a(new BufferedReader(new InputStreamReader(bodyStream))).a;
            return new n3.b_2(responseCode, null, nextRequestWaitMillis);
        }
    }

    public void e() {
        Lambda observer = (Lambda) this.target;
        // The lock guards the swap: minus builds a new list without the observer, so readers still
        // holding the old list are unaffected, and an observer that is absent leaves an equal
        // list.
        synchronized (SnapshotKt.lock) {
            SnapshotKt.applyObservers = CollectionsKt.minus((List) SnapshotKt.applyObservers, observer);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Passes target and the provider to the static CrashlyticsNativeComponentDeferredProxy.b;
        // kind is not consulted.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public Object p(H3.h_2 taskResult) {
        switch (this.kind) {
            // Kind 3 forwards to the coordinator; every other kind treats target as a
            // CountDownLatch and hands it, with the task result, to Utils.b.
            case 3:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, taskResult);
            default:
                return Utils.b((CountDownLatch) this.target, taskResult);
        }
    }
}
