/*
 * One-argument function that takes a MemberScope and returns the members it contributes under a
 * fixed name. The index chosen at construction decides the query: 0 asks for functions with lookup
 * location FROM_BUILTINS, and any other value asks for variables with WHEN_GET_SUPER_MEMBERS.
 */
package app.flow.collect;

import com.google.android.gms.internal.measurement.k2_2;

import java.util.Collection;

import functions.ItemSelectListener;

import jvm.Lambda;

import lookup.LookupLocation;

import names.Name;

import scopes.MemberScope;

public final class ScopeCollector extends Lambda implements ItemSelectListener {
    /**
     * Only whether it equals 0 matters; for example, 1 and 7 both give variables.
     */
    public final int index;
    /**
     * Name passed to every query, fixed at construction.
     */
    public final Name name;

    public ScopeCollector(Name scope, int i) {
        super(1);
        this.index = i;
        this.name = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        LookupLocation memberScopeKind = LookupLocation.FROM_BUILTINS;
        Collection collection = null;
        LookupLocation superMembersKind = LookupLocation.WHEN_GET_SUPER_MEMBERS;
        Name name = this.name;
        int i = this.index;
        // The outer switch repeats the inner one, so both outer branches behave alike. The
        // argument is cast to MemberScope, and any other type throws ClassCastException.
        switch (i) {
            case 0:
                MemberScope memberScope = (MemberScope) obj;
                switch (i) {
                    case 0:
                        k2_2.g("it", memberScope);
                        collection = memberScope.getContributedFunctions(name, memberScopeKind);
                        break;
                    default:
                        k2_2.g("it", memberScope);
                        collection = memberScope.getContributedVariables(name, superMembersKind);
                        break;
                }
                return collection;
            default:
                MemberScope scope = (MemberScope) obj;
                switch (i) {
                    case 0:
                        k2_2.g("it", scope);
                        collection = scope.getContributedFunctions(name, memberScopeKind);
                        break;
                    default:
                        k2_2.g("it", scope);
                        collection = scope.getContributedVariables(name, superMembersKind);
                        break;
                }
                return collection;
        }
    }
}
