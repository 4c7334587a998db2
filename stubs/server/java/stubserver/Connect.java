/*
 * Stand-in for the operator's connect (OAuth 2 / OpenID) host: authorize and identify hand out a one-time
 * code by redirecting to the app's redirect URI, token exchanges codes and refresh tokens for tokens,
 * endsession ends them. The API hosts ask it whether a request's token is valid.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Connect implements StubServer.Host {

    static final int TOKEN_SECONDS = 3600;
    static final int CODE_SECONDS = 120;

    /** One signed-in session of the data set's user. */
    static final class Session {
        String accessToken;
        String refreshToken;
        String idToken;
        long expiresAt;
    }

    private static final class Code {
        String clientId;
        String redirectUri;
        long expiresAt;
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Session> byIdToken = new HashMap<>();

    Connect(StubServer server) {
        this.server = server;
        random.nextBytes(signingKey);
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    @Override
    public void handle(Call c) throws IOException {
        if (c.match("GET", "authorize") != null) authorize(c, true);
        else if (c.match("GET", "identify") != null) authorize(c, false);
        else if (c.match("POST", "token") != null) token(c);
        else if (c.match("GET", "endsession") != null) endSession(c);
    }

    private String clientId() {
        return Data.str(server.data.keys, "oauthClientId");
    }

    /** authorize / identify: the user is taken as signed in; 302 to redirect_uri?code=..&state=.. */
    private void authorize(Call c, boolean login) throws IOException {
        String redirectUri = c.query.get("redirect_uri");
        if (redirectUri == null || redirectUri.isEmpty() || !clientId().equals(c.query.get("client_id"))) {
            c.html(400, "<html><body><h1>invalid_request</h1><p>Unknown client or no redirect_uri.</p></body></html>");
            return;
        }
        if (login && !"code".equals(c.query.get("response_type"))) {
            c.redirect(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "error=unsupported_response_type"
                    + stateParam(c));
            return;
        }
        if (!login) {
            // Identification is asked for the signed-in user only.
            String hint = c.query.get("id_token_hint");
            if (hint == null || !byIdToken.containsKey(hint)) {
                c.redirect(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "error=login_required" + stateParam(c));
                return;
            }
        }
        Code code = new Code();
        code.clientId = c.query.get("client_id");
        code.redirectUri = redirectUri;
        code.expiresAt = System.currentTimeMillis() + CODE_SECONDS * 1000L;
        String value = randomToken(16);
        codes.put(value, code);
        c.redirect(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + enc(value) + stateParam(c));
    }

    private static String stateParam(Call c) {
        String state = c.query.get("state");
        return state == null ? "" : "&state=" + enc(state);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** token: grant_type=authorization_code (code) or refresh_token (refresh_token). */
    private void token(Call c) throws IOException {
        String grant = c.param("grant_type");
        String clientId = c.param("client_id");
        if (clientId != null && !clientId.equals(clientId())) {
            oauthError(c, 401, "invalid_client");
            return;
        }
        if ("authorization_code".equals(grant)) {
            Code code = codes.remove(c.param("code") == null ? "" : c.param("code"));
            String redirectUri = c.param("redirect_uri");
            if (code == null || code.expiresAt < System.currentTimeMillis()
                    || (redirectUri != null && !redirectUri.equals(code.redirectUri))) {
                oauthError(c, 400, "invalid_grant");
                return;
            }
            tokens(c, newSession());
        } else if ("refresh_token".equals(grant)) {
            Session old = byRefresh.get(c.param("refresh_token") == null ? "" : c.param("refresh_token"));
            if (old == null) {
                oauthError(c, 400, "invalid_grant");
                return;
            }
            end(old);
            tokens(c, newSession());
        } else {
            oauthError(c, 400, "unsupported_grant_type");
        }
    }

    private Session newSession() {
        Session s = new Session();
        s.accessToken = randomToken(24);
        s.refreshToken = randomToken(24);
        s.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        s.idToken = idToken(s.expiresAt);
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        byIdToken.put(s.idToken, s);
        return s;
    }

    /** An HS256-signed OpenID id_token naming the data set's user. */
    private String idToken(long expiresAt) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("iss", "connect");
        payload.addProperty("sub", String.valueOf(Data.lng(server.data.users.getAsJsonObject("user"), "id")));
        payload.addProperty("aud", clientId());
        payload.addProperty("iat", System.currentTimeMillis() / 1000);
        payload.addProperty("exp", expiresAt / 1000);
        payload.addProperty("nonce", randomToken(8));
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(Call.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void tokens(Call c, Session s) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("refresh_token", s.refreshToken);
        o.addProperty("id_token", s.idToken);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", TOKEN_SECONDS);
        c.json(200, o);
    }

    private static void oauthError(Call c, int code, String error) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        c.json(code, o);
    }

    private void end(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
        byIdToken.remove(s.idToken);
    }

    /** endsession: the session named by id_token_hint ends; its tokens stop working. */
    private void endSession(Call c) throws IOException {
        Session s = byIdToken.get(c.query.getOrDefault("id_token_hint", ""));
        if (s != null) end(s);
        c.html(200, "<html><body><p>Signed out.</p></body></html>");
    }

    /** The session of the request's Authorization header (raw token, or "Bearer token"); else answers 401. */
    Session require(Call c) throws IOException {
        String h = c.header("Authorization");
        if (h != null && h.startsWith("Bearer ")) h = h.substring(7);
        Session s = h == null ? null : byAccess.get(h.trim());
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            c.error(401, "Unauthorized", "Missing, unknown or expired access token");
            return null;
        }
        return s;
    }
}
