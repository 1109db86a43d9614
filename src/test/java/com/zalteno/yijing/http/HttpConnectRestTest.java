/*
 * Checks two rules of the HTTP client that getInstance_ returns. Setting an expected host name
 * does not make the TLS hostname verifier accept a certificate that names another host. An
 * asynchronous POST that gets an empty reply still calls its callback, reporting failure with a
 * parse-error message.
 */
package com.zalteno.yijing.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalteno.yijing.AppTestBase;
import com.zalteno.yijing.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

/**
 * The rules of the HTTP client that every job's request goes through.
 */
public class HttpConnectRestTest extends AppTestBase {

    @Test
    public void aSetHostNameStillNeedsTheCertificateToNameIt() throws Exception {
        // The bundled certificate names localhost, not the host the app is told to expect.
        Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(
                RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.shuttle));
        // The proxy answers only getPeerCertificates, with the bundled certificate; every other
        // method returns null.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[]{cert} : null);
        HttpConnectRest_ rest = HttpConnectRest_.getInstance_();
        rest.setHostName("divination.example");
        try {
            assertFalse(rest.getSSLUrlConnection("https://divination.example/app/", "POST").getHostnameVerifier()
                    .verify("divination.example", session));
        } finally {
            // The host name is cleared even when the assertion fails, so later getInstance_ calls
            // do not start with it.
            rest.setHostName(null);
        }
    }

    @Test
    public void anEmptyReplyStillAnswersTheCaller() throws Exception {
        // The callback runs off the test thread. The latch lets the test wait for it for up to 20
        // seconds, and the one-element array carries its result back.
        CountDownLatch answered = new CountDownLatch(1);
        String[] msg = new String[1];
        // The server answers a missing file with an empty body.
        HttpConnectRest_.getInstance_().postAsyn(SERVER.baseUrl() + "files/none", "{}", (success, data, m) -> {
            msg[0] = success + " " + m;
            answered.countDown();
        });
        assertTrue(answered.await(20, TimeUnit.SECONDS));
        // The callback reports success as false with the parse-error message.
        assertEquals("false 数据解析异常", msg[0]);
    }
}
