/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.schema;

/**
 * Marks a bean that has a schema: class X in a package has schema $X in the same package.
 */
public interface DataBean {
}
