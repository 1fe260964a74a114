// Stand-in for the annotation com.google.android.gms.common.util.VisibleForTesting, which the
// served play-services-basement 18.3.0 no longer carries.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
