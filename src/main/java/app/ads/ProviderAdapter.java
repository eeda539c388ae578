/*
 * Implements many unrelated callback and provider interfaces over one untyped delegate. Each
 * constructor stores a different kind of object, and each method casts delegate to the type it
 * needs, so an instance supports only the methods matching what it was built with; others throw
 * ClassCastException. Two static methods, which ignore delegate, match a package's single signing
 * signature against KnownCertificates. The rest forward overlay events, connection results,
 * content info queries, WebView factory calls and menu hover events, or parse ID3 headers and
 * big-endian integers.
 */
package app.ads;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.MenuItemHoverListener;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import api.ConnectionFailureHandler;

import audio.AudioErrorRunnable;
import audio.AudioRenderer;

import boundary.BoundaryProxies;

import client.ConnectionFailureListener;
import client.ServiceBindingCallback;
import client.ServiceClient;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.qv0;

import client.FlagRegistry;

import extractor.PeekableInput;

import id3.Id3TagDecoder;

import inputmethod.ContentInfoProvider;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import media.FramePredicate;

import menu.CascadingPopup;
import menu.HoverSubmenuRunnable;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

import metadata.TagMetadata;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import overlay.OverlayEventReporter;

import source.SourceClosedException;
import source.SourceException;
import source.SourceOpenException;
import source.SourceReadException;
import source.SourceResponseException;
import source.SourceTimeoutException;

import common.AppState;

import util.ParsableBytes;
import util.PlayerLog;

import webkit.ProviderFactory;

public class ProviderAdapter implements MenuItemHoverListener, c1_2, ContentInfoProvider, ProviderFactory, o7_2, ServiceBindingCallback, ConnectionFailureListener {

    /**
     * Set once by a constructor and cast on every use; a null or mismatched delegate fails at the
     * first cast or dereference.
     */
    public Object delegate;
    public static ProviderAdapter instance;

    /**
     * Size 14 gives a ParsableBytes of 10 bytes, which is exactly the header buffer readId3Tag
     * peeks into. Size 18 leaves delegate null, and any other size gives an empty HashMap.
     */
    public ProviderAdapter(int size) {
        if (size == 14) {
            delegate = new ParsableBytes(10);
        } else if (size != 18) {
            delegate = new HashMap();
        }
    }

    public ProviderAdapter(Object obj) {
        // The cast runs here, so an object that is not an InputContentInfo fails at construction
        // rather than at first use.
        delegate = (InputContentInfo) obj;
    }

    /**
     * kind is ignored; the object is stored as is.
     */
    public ProviderAdapter(Object obj, int kind) {
        delegate = obj;
    }

    public ProviderAdapter(ByteBuffer byteBuffer) {
        delegate = byteBuffer;
        // Changes the order of the caller's own buffer, so readUnsignedInt reads the most
        // significant byte first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ProviderAdapter(Context applicationContext) {
        // Keeps the application context instead of the given one, so a short-lived context passed
        // in is not held.
        delegate = applicationContext.getApplicationContext();
    }

    public ProviderAdapter(AppState obj) {
        delegate = obj;
    }

    /*
        PACKAGE SIGNATURE VERIFICATION
     */
    public static final GoogleCertificate findMatchingCertificate(PackageInfo packageInfo, GoogleCertificate... certificates) {
        // Only a package with exactly one signature can match; null, zero or several signatures
        // return null.
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        // Matching goes through GoogleCertificate.equals, so hashes are compared first, then full
        // bytes. The first certificate in argument order that matches is returned.
        ByteCertificate byteCertificate = new ByteCertificate(packageInfo.signatures[0].toByteArray());
        int index = 0;
        while (index < certificates.length) {
            if (certificates[index].equals(byteCertificate)) {
                return certificates[index];
            }
            index++;
        }
        return null;
    }

    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        // True means every known certificate is accepted. It is narrowed to knownCerts[0] only for
        // the two package names below.
        boolean verifyWithoutGoogle = true;

        if (packageInfo != null) {
            // Store and Play services packages are checked against the first certificate only unless they are system apps
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // A missing applicationInfo counts the same as having none of the 129 mask bits
                // set, so it also narrows the check to the first certificate.
                if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                    verifyWithoutGoogle = false;
                }
            }
        }

        // A null package or null signatures returns false without any certificate check.
        if (packageInfo != null && packageInfo.signatures != null) {
            GoogleCertificate googleCert = verifyWithoutGoogle
                    ? findMatchingCertificate(packageInfo, KnownCertificates.knownCerts)
                    : findMatchingCertificate(packageInfo, KnownCertificates.knownCerts[0]);
            if (googleCert != null) {
                return true;
            }
        }
        return false;
    }

    /*
        OVERLAY EVENTS
     */
    public final void onOverlayEvent(qv0 event) {
        String name;
        // getClass makes a null reporter fail with NullPointerException before any state changes.
        OverlayEventReporter reporter = (OverlayEventReporter) delegate;
        reporter.getClass();
        String token = event.token;
        // The token is stored only when it is non-empty and the ignoreOverlayToken flag reads
        // false; an empty token keeps the previous one.
        if (!TextUtils.isEmpty(token) && !((Boolean) FlagRegistry.instance.flags.read(jg.ignoreOverlayToken)).booleanValue()) {
            reporter.currentToken = token;
        }
        int code = event.code;
        // 8152, 8153 and 8155 each send one named event. 8160 to 8162 share one failure event
        // carrying the code, for example 8161 gives {"error": "8161"}. 8157 clears the token,
        // request and active flag, and any other code does nothing.
        switch (code) {
            case 8152:
                name = "onLMDOverlayOpened";
                reporter.notifyEvent(name);
                return;
            case 8153:
                name = "onLMDOverlayClicked";
                reporter.notifyEvent(name);
                return;
            case 8155:
                name = "onLMDOverlayClose";
                reporter.notifyEvent(name);
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                params.put("error", String.valueOf(code));
                reporter.notifyEventWithParams("onLMDOverlayFailedToOpen", params);
                return;
            case 8157:
                reporter.currentToken = null;
                reporter.currentRequest = null;
                reporter.active = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void forward(ConnectionStatus status) {
        ((ConnectionFailureHandler) delegate).onConnectionFailed(status);
    }

    @Override
    public final void handleResult(ConnectionStatus status) {
        // Status code 0 requests the remote service with the client's scopes. Any other code goes
        // to the client's failure listener, and is dropped if none is set.
        if (status.statusCode == 0) {
            ServiceClient serviceClient = (ServiceClient) delegate;
            serviceClient.getRemoteService(null, serviceClient.getScopes());
        } else {
            ConnectionFailureListener listener = ((ServiceClient) delegate).connectionFailedListener;
            if (listener != null) {
                listener.forward(status);
            }
        }
    }

    @Override
    public final void a(q7_2 event) {
        ((pt) delegate).b(event);
    }

    /*
        INPUT CONTENT INFO
     */
    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) delegate).getDescription();
    }

    @Override
    public final Object getInputContentInfo() {
        // Returns the wrapped InputContentInfo itself rather than a copy or description.
        return (InputContentInfo) delegate;
    }

    @Override
    public final Uri getContentUri() {
        return ((InputContentInfo) delegate).getContentUri();
    }

    @Override
    public final Uri getLinkUri() {
        return ((InputContentInfo) delegate).getLinkUri();
    }

    @Override
    public final void requestPermission() {
        ((InputContentInfo) delegate).requestPermission();
    }

    /*
        ID3 TAG READING
     */
    public final TagMetadata readId3Tag(PeekableInput input, FramePredicate frameIndex) throws EOFException, InterruptedIOException,
            SourceException, SourceOpenException, SourceReadException, SourceClosedException, SourceTimeoutException,
            SourceResponseException {
        // Walks consecutive ID3 tags at the current peek position, decodes only the first and
        // skips the rest. skipped totals their sizes; for example, frame sizes 100 and 50 give 110
        // + 60 = 170 bytes. delegate must be a ParsableBytes with at least 10 data bytes.
        int skipped = 0;
        TagMetadata result = null;

        while (true) {
            try {
                // Fewer than 10 bytes left ends the scan normally instead of throwing.
                input.peekFully(((ParsableBytes) delegate).data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableBytes) delegate).setPosition(0);
            // "ID3" header marker
            if (((ParsableBytes) delegate).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableBytes) delegate).skipBytes(3);
            int framesSize = ((ParsableBytes) delegate).readSynchSafeInt();
            // The synchsafe size excludes the 10-byte header, so it is added back to get the full
            // tag length.
            int tagSize = framesSize + 10;
            if (result == null) {
                byte[] data = new byte[tagSize];
                // The header already peeked is copied in, and only the frames are peeked after it,
                // so the decoder gets the whole tag from byte 0.
                System.arraycopy(((ParsableBytes) delegate).data, 0, data, 0, 10);
                input.peekFully(data, 10, framesSize);
                Id3TagDecoder id3Decoder = new Id3TagDecoder(frameIndex);
                result = id3Decoder.decode(tagSize, data);
            } else {
                // Later tags are skipped without being decoded, but still count toward skipped.
                input.advancePeekPosition(framesSize);
            }
            skipped += tagSize;
        }

        // Reset and advance leave the peek position just past all tags while the read position
        // stays put. With no tag, skipped is 0 and null is returned.
        input.resetPeekPosition();
        input.advancePeekPosition(skipped);
        return result;
    }

    /*
        WEBVIEW PROVIDER FACTORY
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        WebViewProviderFactoryBoundaryInterface providerFactoryBoundaryInterface =
                (WebViewProviderFactoryBoundaryInterface) delegate;
        // The delegate returns its own object, which is wrapped by BoundaryProxies as the boundary
        // interface type.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(
                WebViewProviderBoundaryInterface.class,
                providerFactoryBoundaryInterface.createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface providerFactoryBoundaryInterface =
                (WebViewProviderFactoryBoundaryInterface) delegate;
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(
                StaticsBoundaryInterface.class,
                providerFactoryBoundaryInterface.getStatics());
    }

    @Override
    public final String[] getSupportedFeatures() {
        WebViewProviderFactoryBoundaryInterface providerFactoryBoundaryInterface =
                (WebViewProviderFactoryBoundaryInterface) delegate;
        // The feature list comes back as is, with no proxy wrapping.
        return providerFactoryBoundaryInterface.getSupportedFeatures();
    }

    /*
        MENU HOVER
     */

    @Override
    public final void onItemHoverEnter(MenuModel menuModel, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) delegate;
        // A null token removes every pending hover callback, so at most one delayed submenu action
        // is pending at a time.
        popup.hoverHandler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int found = -1;
        for (int index = 0; index < size; index++) {
            if (menuModel == ((ShownMenu) popup.showingMenus.get(index)).menu) {
                found = index;
                break;
            }
        }
        // A menu not found among the showing menus schedules nothing.
        if (found != -1) {
            int next = found + 1;
            // The runnable gets the menu shown right after the hovered one, or null when the
            // hovered menu is the last.
            ShownMenu nextMenu = next < popup.showingMenus.size() ? (ShownMenu) popup.showingMenus.get(next) : null;
            HoverSubmenuRunnable runnable = new HoverSubmenuRunnable(this, nextMenu, entry, menuModel, 0);
            // Runs 200 ms later on the uptime clock, which the Handler uses for postAtTime.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            // menuModel is the token so that onItemHoverExit can cancel exactly this menu's
            // delayed submenu action.
            popup.hoverHandler.postAtTime(runnable, menuModel, uptimeMillis);
        }
    }

    /**
     * Cancels only callbacks posted with this menuModel as token, leaving other menus' pending
     * actions alone.
     */
    @Override
    public final void onItemHoverExit(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingPopup) delegate).hoverHandler.removeCallbacksAndMessages(menuModel);
    }

    /*
        MISC
     */

    @Override
    public void c(int value) {
    }

    @Override
    public void l(int value, float fraction) {
    }

    @Override
    public void i(int value) {
    }

    public final void onAudioSinkError(Exception exception) {
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioRendererEventListener.EventDispatcher dispatcher = ((AudioRenderer) delegate).eventDispatcher;
        // With no handler the error is only logged; otherwise the runnable posts it to the
        // dispatcher's thread.
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorRunnable(dispatcher, exception, 0));
        }
    }

    public final long readUnsignedInt() {
        // Masking with 0xFFFFFFFF turns the signed int into its unsigned value; bytes FF FF FF FE
        // give -2, which becomes 4294967294. Reads 4 bytes and moves the position by 4; with fewer
        // than 4 remaining, ByteBuffer throws BufferUnderflowException.
        return ((ByteBuffer) delegate).getInt() & 4294967295L;
    }

    public final void skipBytes(int count) {
        // Moves the position forward by count without reading; a result past the limit or below
        // zero makes Buffer.position throw IllegalArgumentException.
        Object obj = delegate;
        ((Buffer) ((ByteBuffer) obj)).position(((ByteBuffer) obj).position() + count);
    }
}
