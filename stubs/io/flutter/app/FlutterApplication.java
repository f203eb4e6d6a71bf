package io.flutter.app;

/** Stand-in for Flutter's base Application class: a plain android.app.Application. */
public class FlutterApplication extends android.app.Application {
}
