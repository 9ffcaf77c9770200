/*
 * Covers several base helpers: UrlBuilder's query building and parsing, CommonParams handing its
 * providers to the static holders, and the Singletons cache. CommonParams is itself obtained
 * through Singletons, so both lookups must give the same object.
 */
package com.kf.universal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.kf.universal.base.commonparams.CommonParams;
import com.kf.universal.base.commonparams.provider.CommonParamsProvider;
import com.kf.universal.base.providers.CommonParamsHolder;
import com.kf.universal.base.providers.ExtraParamsHolder;
import com.kf.universal.base.singleton.Singletons;
import com.kf.universal.base.utils.UrlBuilder;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    @Test
    public void urlBuilderAddsParameters() {
        // An empty key or a null value adds nothing, and the true flag percent-encodes the value,
        // so "x y+&" becomes x%20y%2B%26.
        String url = new UrlBuilder("https://h/p").addParam("a", "1").addParam("b", "x y+&", true)
                .addParam("", "skip").addParam("c", null).getUrl();
        assertEquals("https://h/p?a=1&b=x%20y%2B%26", url);
        // With an empty base, the first pair is written without a "?". A base already ending in
        // "?" does not get a second one.
        assertEquals("k=v", new UrlBuilder("").addParam("k", "v").getUrl());
        assertEquals("h?k=v", new UrlBuilder("h?").addParam("k", "v").getUrl());
    }

    @Test
    public void parseQueryReadsTheLastQuery() {
        // Only the text after the last "?" is parsed, so x=0 is lost. The later a=2 overwrites
        // a=1, a bare key maps to "", and b=c=d keeps only "c".
        Map<String, String> q = UrlBuilder.parseQuery("h?x=0?a=1&flag&a=2&b=c=d");
        assertEquals("2", q.get("a"));
        assertEquals("", q.get("flag"));
        assertEquals("c", q.get("b"));
        assertEquals(null, q.get("x"));
        assertTrue(UrlBuilder.parseQuery("no-query").isEmpty());
    }

    @Test
    public void commonParamsWrapsTheProviderWithItsToken() {
        CommonParams params = CommonParams.getInstance();
        assertSame(params, Singletons.getInstance(CommonParams.class));
        params.addProvider(new CommonParamsProvider() {
            @Override
            public String getToken(Context context) {
                return "t1";
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("city", 1);
                return map;
            }
        });
        // The holder's provider adds the token from getToken to the map from getParams, so both
        // keys appear in one map.
        HashMap<String, Object> got = CommonParamsHolder.getProvider().getParams(null);
        assertEquals("t1", got.get("token"));
        assertEquals(1, got.get("city"));

        params.addProvider(null);
        // With a null provider the holder still answers, with only an empty token.
        assertEquals(Map.of("token", ""), CommonParamsHolder.getProvider().getParams(null));

        params.addExtraProvider(HashMap::new);
        // Adding null after a real extra provider clears the holder.
        params.addExtraProvider(null);
        assertNull(ExtraParamsHolder.getProvider());
    }

    /**
     * Its constructor always throws, so Singletons cannot build it.
     */
    static class Broken {
        Broken() {
            throw new IllegalStateException();
        }
    }

    @Test
    public void singletonsCacheAndRetry() {
        // A failed construction yields null rather than passing the exception on.
        assertNull(Singletons.getInstance(Broken.class));
        StringBuilder first = Singletons.getInstance(StringBuilder.class);
        assertSame(first, Singletons.getInstance(StringBuilder.class));
        // After removal, the next call builds a fresh instance instead of returning the cached
        // one.
        Singletons.removeInstance(StringBuilder.class);
        assertTrue(first != Singletons.getInstance(StringBuilder.class));
    }
}
