// Stand-in for the B4A core library's B4AActivity (written from this app's calls): the type of an
// activity module; the app calls none of its members.
package anywheresoftware.b4a;

public interface B4AActivity {
}
