// Stand-in for Google Play services' ConnectionResult: only named as the type handed to a failed
// connection's listener.
package com.google.android.gms.common;

public class ConnectionResult {
}
