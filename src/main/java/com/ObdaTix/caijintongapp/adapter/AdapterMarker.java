package com.ObdaTix.caijintongapp.adapter;

/**
* Empty marker interface
*/
public interface AdapterMarker {}
