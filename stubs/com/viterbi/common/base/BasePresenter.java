package com.viterbi.common.base;

/** Stand-in for the maker's BasePresenter, named only as a type. */
public class BasePresenter {
}
