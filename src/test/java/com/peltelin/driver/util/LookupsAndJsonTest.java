/*
 * Pins the outputs of several static lookup and JSON helpers, feeding each one fixed inputs and
 * comparing against expected values under Robolectric. Each test only calls helpers and compares
 * results. The one shared state is the ProductCategory singleton, which productCategoryMatches
 * sets and then puts back.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.sdk.assistant.action.JsonUtils;
import com.didi.sdk.foundation.hybrid.utils.JsonUtil;
import com.didi.sdk.map.common.base.twohundredsixtytwonqbid.MapConstants;
import com.didi.tools.performance.PerformanceKeys;
import com.didichuxing.afanty.feedback.util.JsonConverter;
import com.google.gson.JsonSyntaxException;
import com.sdk.poibase.ProductCategory;
import com.unionpay.tsmservice.data.TsmResultCodes;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookupsAndJsonTest {

    @Test
    public void codeLookups() {
        // Index 12 sits between indexes that have codes, yet it is expected to give 0.
        assertEquals(85, MapConstants.getCodeForIndex(1));
        assertEquals(95, MapConstants.getCodeForIndex(5));
        assertEquals(68, MapConstants.getCodeForIndex(16));
        assertEquals(0, MapConstants.getCodeForIndex(12));
        // A launch mode without a label, here 4, is expected to give an empty string.
        assertEquals("自启动", PerformanceKeys.describeLaunchMode(PerformanceKeys.launchModeThree));
        assertEquals("", PerformanceKeys.describeLaunchMode(4));
    }

    @Test
    public void tsmResultCodes() {
        // Null input is expected to give a fixed code rather than throw.
        assertEquals("20000", TsmResultCodes.mapThirdPartyErrorCode(null));
        assertEquals("", TsmResultCodes.mapThirdPartyErrorCode("000000"));
        // Lower-case and upper-case prefixes both map. The two SDK codes do not differ by a
        // constant shift: 0001 gives 20001, while 0003 gives 20045.
        assertEquals("20001", TsmResultCodes.mapThirdPartyErrorCode("third_party_sdk_0001"));
        assertEquals("20045", TsmResultCodes.mapThirdPartyErrorCode("THIRD_PARTY_SDK_0003"));
        // A code outside the named ones, such as 9001, is expected back with a 2 in front of it.
        assertEquals("29001", TsmResultCodes.mapThirdPartyErrorCode("9001"));
        // An empty code is expected to give 00000, while the zero code 0000 gives an empty string.
        assertEquals("00000", TsmResultCodes.mapResultCode(""));
        assertEquals("", TsmResultCodes.mapResultCode("0000"));
        assertEquals("00001", TsmResultCodes.mapResultCode("10016"));
        assertEquals("00046", TsmResultCodes.mapResultCode("0045"));
        // 10045 is expected back with a 1 in front, unlike 10016 and 0045, which map to other
        // codes.
        assertEquals("110045", TsmResultCodes.mapResultCode("10045"));
    }

    @Test
    public void productCategoryMatches() {
        ProductCategory pc = ProductCategory.getInstance();
        // The singleton is shared by every test in this JVM, so the category is set explicitly
        // here and reset to DEFAULT at the end.
        pc.category = ProductCategory.DEFAULT;
        assertFalse(pc.matchesCategory(""));
        assertFalse(pc.matchesCategory(ProductCategory.DEFAULT));
        // With a specific category, null and DEFAULT also match, but ALL does not.
        pc.category = "taxi";
        assertTrue(pc.matchesCategory(null));
        assertTrue(pc.matchesCategory(ProductCategory.DEFAULT));
        assertTrue(pc.matchesCategory("taxi"));
        assertFalse(pc.matchesCategory(ProductCategory.ALL));
        pc.category = ProductCategory.DEFAULT;
    }

    @Test
    public void jsonHelpers() throws Exception {
        JSONObject src = new JSONObject().put("a", 1).put("b", "x");
        // copyFrom returns a new object with the pair set over the source's entries, and the
        // checks that follow show the source itself is left unchanged.
        JSONObject copy = JsonUtil.copyFrom(src, new Pair<>("b", "y"));
        assertEquals(1, copy.getInt("a"));
        assertEquals("y", copy.getString("b"));
        assertEquals("x", src.getString("b"));
        // A null source yields an object holding only the pair.
        assertEquals("{\"k\":true}", JsonUtil.copyFrom(null, new Pair<>("k", true)).toString());

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "v");
        map.put("flag", true);
        map.put("list", Arrays.asList(1, 2L, Map.of("n", 1.5)));
        // The expected text keeps the LinkedHashMap order, writes 2L as 2, nests the inner map and
        // holds no entry for the Boolean flag.
        assertEquals("{\"s\":\"v\",\"list\":[1,2,{\"n\":1.5}]}", JsonConverter.toJsonString(map));
        // Null is expected to give an empty string, not "null" or "{}".
        assertEquals("", JsonConverter.toJsonString(null));
        assertEquals("{}", JsonConverter.toJsonString(new LinkedHashMap<>()));

        assertEquals("v", JsonUtils.fromJson2("{\"s\":\"v\"}", Map.class).get("s"));
        assertNull(JsonUtils.fromJson2(null, Map.class));
        // Malformed input must surface Gson's JsonSyntaxException, while null input gets null
        // back.
        try {
            JsonUtils.fromJson2("{bad", Map.class);
            throw new AssertionError("malformed JSON must throw");
        } catch (JsonSyntaxException expected) {
        }
    }
}
