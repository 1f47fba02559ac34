/*
 * Holds the suspended state of PurchaseManager.findLatestPurchase: two lists, an iterator, a
 * purchases list and a current item. When resumed it re-enters that method with itself.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RestoreStateContinuation extends zh.c_2 {
  public final PurchaseManager purchaseManager;
  public PurchaseManager savedManager;
  public ArrayList firstList;
  public ArrayList secondList;
  public Iterator iterator;
  public List purchases;
  public Object current;
  public Object result;
  public int label;

  public RestoreStateContinuation(PurchaseManager purchaseManager, xh.d_2 continuation2) {
    super(continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The OR with Integer.MIN_VALUE sets only the top bit, so label 3 becomes -2147483645.
    this.label |= Integer.MIN_VALUE;
    return PurchaseManager.findLatestPurchase(this.purchaseManager, null, this);
  }
}
