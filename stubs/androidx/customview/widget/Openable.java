// Stand-in for androidx.customview:customview 1.1.0 (only 1.0.0 is on the class path; the 1.1.0 AAR
// is not available offline): the interface DrawerLayout implements, which javac needs to see
// AppCompatActivity's supertypes.
package androidx.customview.widget;

public interface Openable {
    boolean isOpen();

    void open();

    void close();
}
