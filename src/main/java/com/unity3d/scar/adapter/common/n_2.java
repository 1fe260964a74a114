/*
 * Base error holder that stores a category enum, a description and an argument array as given and
 * returns them from getters. getCode() always returns -1, and getDomain() returns null unless a
 * subclass such as c_2 overrides it.
 */
package com.unity3d.scar.adapter.common;

public class n_2 implements j_2
{

    private Enum _errorCategory;

    public String _description;

    public Object[] _errorArguments;

    public n_2 (Enum<?> errorCategory, String description, Object... errorArguments)
    {
        _errorCategory = errorCategory;
        _description = description;
        // The array is stored as passed, so later changes the caller makes to it show up through
        // getErrorArguments().
        _errorArguments = errorArguments;
    }

    @Override
    public String getDescription ( )
    {
        return _description;
    }

    public Object[] getErrorArguments ( )
    {
        return _errorArguments;
    }

    public Enum<?> getErrorCategory ( )
    {
        return _errorCategory;
    }

    @Override
    public int getCode ( )
    {
        return -1;
    }

    @Override
    public String getDomain ( )
    {
        return null;
    }

}
