package tn.tnbac.ui.screens.FacultyDetails
