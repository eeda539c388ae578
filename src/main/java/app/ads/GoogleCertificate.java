/*
 * Base for signature certificates compared by content. Each instance must be built from exactly 25
 * bytes, and their Arrays.hashCode is cached as hash, while subclasses supply the full bytes
 * through getBytes. equals checks the cached hash first and only then compares the full byte
 * arrays.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import client.CertificateData;
import client.CertificateStub;

import dynamic.WrappedObject;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends CertificateStub {

    public final int hash;

    public GoogleCertificate(byte[] bytes) {
        // Any other length, including an empty array, throws IllegalArgumentException.
        boolean verified = bytes.length == 25;
        if (verified) {
            this.hash = Arrays.hashCode(bytes);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static byte[] toBytesLatin1(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this is not expected to run.
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                // Keeps the RemoteException handler reachable
                if (false) {
                    throw (RemoteException) null;
                }

                CertificateData data = (CertificateData) obj;

                // A hash mismatch rejects cheaply; equal hashes do not prove equal content, so the
                // full arrays are still compared.
                if (((GoogleCertificate) data).hash != hash) {
                    return false;
                } else {
                    byte[] otherBytes = ((GoogleCertificate) data).getBytes();
                    byte[] bytes = (byte[]) WrappedObject.unwrap(new WrappedObject(otherBytes));
                    return Arrays.equals(getBytes(), bytes);
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
