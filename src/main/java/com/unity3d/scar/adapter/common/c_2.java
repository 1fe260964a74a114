/*
 * Error type whose static factories each choose a d_2 category and build the argument array that
 * is passed on to n_2. Factories that take placement info pass a description followed by w6.c_2's
 * c() and d() values and the description again. f() takes the placement and ad unit id as plain
 * strings. b() passes only a description. getDomain() returns "GMA" in place of n_2's null.
 */
package com.unity3d.scar.adapter.common;

public class c_2 extends n_2 {

    /**
     * Format template for a(); its %s receives placementInfo.c().
     */
    public static final String a = "Cannot show ad that is not loaded for placement %s";

    public static final String b = "Missing queryInfoMetadata for ad %s";

    /**
     * Leaves the description null and keeps only the category and error arguments.
     */
    public c_2 (d_2 errorCategory, Object... errorArguments)
    {
        super(errorCategory, null, errorArguments);
    }

    public static c_2 a (w6.c_2 placementInfo)
    {
        // If placementInfo.c() returns "p1", the description becomes "Cannot show ad that is not
        // loaded for placement p1", and the arguments are c(), d() and that same text.
        var description = String.format(a, placementInfo.c());

        return new c_2(
                d_2.AD_NOT_LOADED_ERROR,
                description,
                placementInfo.c(),
                placementInfo.d(),
                description
        );
    }

    public static c_2 b (String description)
    {
        return new c_2(
                d_2.SCAR_UNSUPPORTED,
                description
        );
    }

    public static c_2 c (w6.c_2 placementInfo, String description)
    {
        return new c_2(
                d_2.INTERNAL_LOAD_ERROR,
                description,
                placementInfo.c(),
                placementInfo.d(),
                description
        );
    }

    public static c_2 d(w6.c_2 placementInfo, String description)
    {
        return new c_2(
                d_2.INTERNAL_SHOW_ERROR,
                description,
                placementInfo.c(),
                placementInfo.d(),
                description
        );
    }

    /**
     * Signal errors carry no placement data; the description is stored both as the description and
     * as the only argument.
     */
    public static c_2 e(String description)
    {
        return new c_2(
                d_2.INTERNAL_SIGNALS_ERROR,
                description,
                description
        );
    }

    /**
     * The only factory that takes placement and ad unit id as strings rather than from w6.c_2;
     * l_2.b() uses it when no ad is stored for a placement.
     */
    public static c_2 f(String placement, String adUnitId, String errorMessage)
    {
        return new c_2(
                d_2.NO_AD_ERROR,
                errorMessage,
                placement,
                adUnitId,
                errorMessage
        );
    }

    public static c_2 g (w6.c_2 placementInfo)
    {
        // Uses template b: if c() returns "p1", the description becomes "Missing queryInfoMetadata
        // for ad p1".
        var description = String.format(b, placementInfo.c());

        return new c_2(
                d_2.QUERY_NOT_FOUND_ERROR,
                description,
                placementInfo.c(),
                placementInfo.d(),
                description
        );
    }

    public c_2 (d_2 errorCategory, String description, Object... errorArguments)
    {
        super(errorCategory, description, errorArguments);
    }

    @Override
    public String getDomain()
    {
        return "GMA";
    }
}
