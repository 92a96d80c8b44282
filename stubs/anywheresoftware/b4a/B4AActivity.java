// Stand-in for the B4A runtime's marker of an activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
}
