/*
 * Host-name check tied to one URL: a host passes only if it equals the URL's host exactly
 * (String.equals, so case-sensitive) and the platform default HostnameVerifier also accepts the
 * session.
 */
package unnamed;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostMatchVerifier implements HostnameVerifier {
 public final URL url;

 public HostMatchVerifier(URL url) {
  this.url = url;
 }

 @Override
 public final boolean verify(String s, SSLSession sSLSession) {
  URL uRL = this.url;
  uRL.getClass();
  // && short-circuits, so the default verifier is not consulted for a mismatched host.
  return s.equals(uRL.getHost()) && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sSLSession);
 }
}
