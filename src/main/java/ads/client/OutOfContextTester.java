/*
 * Binder interface with one call, zze, that takes a test name and two object handles.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectHandle;

public interface OutOfContextTester extends IInterface {
   void zze(String testName, IObjectHandle first, IObjectHandle second) throws RemoteException;
}
