// Stand-in for Play services' AccountPicker (not served): the intent opens Android's own account chooser, which
// answers with the "authAccount" extra the code reads.
package com.google.android.gms.common;

import android.accounts.AccountManager;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class AccountPicker {
    public static Intent newChooseAccountIntent(AccountChooserOptions options) {
        return AccountManager.newChooseAccountIntent(null, null,
                options.types.toArray(new String[0]), null, null, null, null);
    }

    public static final class AccountChooserOptions {
        final List<String> types;

        AccountChooserOptions(List<String> types) {
            this.types = types;
        }

        public static final class Builder {
            private List<String> types = new ArrayList<>();

            public Builder setAllowableAccountsTypes(List<String> types) {
                this.types = new ArrayList<>(types);
                return this;
            }

            public AccountChooserOptions build() {
                return new AccountChooserOptions(types);
            }
        }
    }
}
