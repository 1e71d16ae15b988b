/*
 * Plain JUnit with no Robolectric runner: wraps an OkHttp Cookie in OkHttpCookies, writes it with
 * Java serialization, reads it back and checks its fields. Two cookies are used so that both true
 * and false values of the flags are seen to survive the round trip.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavik.shui.apiUtils.cookie.OkHttpCookies;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import okhttp3.Cookie;

public class OkHttpCookiesTest {

    @Test
    public void cookieWrittenAndReadBackKeepsItsFields() throws Exception {
        // hostOnlyDomain sets hostOnly, and an explicit expiresAt makes the cookie persistent.
        Cookie cookie = new Cookie.Builder().name("sid").value("abc").expiresAt(4102444800000L)
                .hostOnlyDomain("app.example").path("/api").secure().httpOnly().build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new OkHttpCookies(cookie));
        }
        Cookie read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = ((OkHttpCookies) in.readObject()).getCookies();
        }
        assertEquals("sid", read.name());
        assertEquals("abc", read.value());
        assertEquals(4102444800000L, read.expiresAt());
        assertEquals("app.example", read.domain());
        assertEquals("/api", read.path());
        // All four flags must come back true after the round trip.
        assertTrue(read.secure() && read.httpOnly() && read.hostOnly() && read.persistent());

        // Built with domain() rather than hostOnlyDomain() and without secure or httpOnly, so all
        // three flags start false.
        Cookie wide = new Cookie.Builder().name("a").value("b").domain("app.example").build();
        // Emptying the buffer lets the second read see only the second object.
        bytes.reset();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new OkHttpCookies(wide));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = ((OkHttpCookies) in.readObject()).getCookies();
        }
        assertFalse(read.hostOnly() || read.secure() || read.httpOnly());
    }
}
