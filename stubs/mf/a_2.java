package mf;

/** Stand-in for the renamed base class of the app's Application: a plain android.app.Application. */
public class a_2 extends android.app.Application {
}
